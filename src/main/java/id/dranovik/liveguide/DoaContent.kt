/*
 * Holds the fixed text of an umroh prayer guide, in Indonesian with Arabic script, as one
 * read-only list of pages built in code. Each page has a title, an optional intro and an ordered
 * list of blocks. Every block is made by one of six private helpers. Each helper trims the
 * indentation of a raw string literal and tags it with a label and a style from DoaBlockStyle.
 * Other code reaches the content only through the public page list; the helpers stay inside the
 * object and run only while that list is being built.
 */
package id.dranovik.liveguide

/**
 * As a Kotlin object, DoaContent has a single instance, and its page list is built in the object's
 * initializer on first access. The initializer calls body, arabic and others before their
 * declarations appear in the file. This works only because they are member functions, which exist
 * before any property is initialized. If one became a property holding a lambda and was declared
 * below pages, it would still be null when the list is built, and first access would fail.
 */
object DoaContent {

    /**
     * The list holds twenty pages in the order of the rite: miqat and intention first, then ihram
     * rules, talbiyah, entering the mosque, tawaf, the prayer behind Maqam Ibrahim, Zamzam, sa'i,
     * tahallul and leaving the mosque, and a closing page last. The list's position is the only
     * ordering information, because DoaPage carries no index. Moving an entry therefore changes
     * where it appears in the sequence. Pages without an intro simply leave that argument out, so
     * DoaPage must accept a call without it. The list comes from listOf and is read-only.
     */
    val pages: List<DoaPage> = listOf(

        DoaPage(
            title = "Persiapan dan Niat Umroh di Miqat",
            blocks = listOf(
                body(
                    label = "PERSIAPAN SEBELUM IHRAM",
                    text = """
                        1. Mandi sunnah sebelum berihram.
                        2. Membersihkan diri dan bersuci.
                        3. Mengenakan pakaian ihram.
                        4. Melaksanakan sholat sunnah jika memungkinkan.
                        5. Berniat umroh ketika berada di miqat.
                    """
                ),

                arabic(
                    """
                    لَبَّيْكَ اللَّهُمَّ عُمْرَةً
                    """
                ),

                latin(
                    """
                    Labbaika Allahumma 'umratan.
                    """
                ),

                meaning(
                    """
                    Aku memenuhi panggilan-Mu, ya Allah, untuk menunaikan ibadah umroh.
                    """
                ),

                guide(
                    """
                    Niat dilakukan dalam hati ketika memasuki ihram. Bacaan di atas merupakan ungkapan talbiyah untuk umroh.

                    Sejak berniat ihram, jamaah wajib menjaga diri dari larangan-larangan ihram.
                    """
                )
            )
        ),

        DoaPage(
            title = "Doa Syarat Ihram (Isytirath)",
            intro = "Doa ini dapat dibaca ketika berniat ihram apabila khawatir mengalami halangan yang menyebabkan tidak dapat menyelesaikan ibadah umroh.",
            blocks = listOf(
                arabic(
                    """
                    اللَّهُمَّ مَحِلِّي حَيْثُ حَبَسْتَنِي
                    """
                ),

                latin(
                    """
                    Allahumma mahillii haitsu habastanii.
                    """
                ),

                meaning(
                    """
                    Ya Allah, tempat tahallulku adalah di mana Engkau menghalangiku.
                    """
                ),

                guide(
                    """
                    Dibaca saat berniat ihram apabila memiliki kekhawatiran akan adanya halangan dalam menyelesaikan umroh.
                    """
                )
            )
        ),

        DoaPage(
            title = "Larangan Saat Berihram",
            blocks = listOf(

                body(
                    label = "LARANGAN BAGI LAKI-LAKI",
                    text = """
                        1. Menutup kepala dengan penutup yang melekat.
                        2. Memakai pakaian yang membentuk anggota tubuh seperti baju dan celana.
                        3. Memakai alas kaki yang menutupi mata kaki.
                        4. Menggunakan wewangian setelah berniat ihram.
                    """
                ),

                body(
                    label = "LARANGAN BAGI PEREMPUAN",
                    text = """
                        1. Memakai cadar yang menempel pada wajah.
                        2. Memakai sarung tangan.
                        3. Menggunakan wewangian setelah berniat ihram.
                    """
                ),

                body(
                    label = "LARANGAN UMUM",
                    text = """
                        1. Memotong kuku.
                        2. Mencukur atau mencabut rambut.
                        3. Menggunakan wewangian.
                        4. Melakukan hubungan suami istri.
                        5. Melakukan akad nikah.
                        6. Berburu hewan darat yang dilarang selama ihram.
                    """
                ),

                note(
                    """
                    Perempuan tetap wajib menutup aurat dengan pakaian yang sesuai syariat.

                    Ketentuan penutup wajah perempuan memiliki rincian fikih tersendiri.
                    """
                )
            )
        ),

        DoaPage(
            title = "Bacaan Talbiyah",
            intro = "Dibaca sejak memasuki ihram sampai memulai tawaf umroh.",
            blocks = listOf(
                arabic(
                    """
                    لَبَّيْكَ اللَّهُمَّ لَبَّيْكَ

                    لَبَّيْكَ لَا شَرِيكَ لَكَ لَبَّيْكَ

                    إِنَّ الْحَمْدَ وَالنِّعْمَةَ لَكَ وَالْمُلْكَ

                    لَا شَرِيكَ لَكَ
                    """
                ),

                latin(
                    """
                    Labbaika Allahumma labbaik.

                    Labbaika laa syariika laka labbaik.

                    Innal hamda wan ni'mata laka wal mulk.

                    Laa syariika lak.
                    """
                ),

                meaning(
                    """
                    Aku memenuhi panggilan-Mu, ya Allah, aku memenuhi panggilan-Mu.

                    Aku memenuhi panggilan-Mu, tidak ada sekutu bagi-Mu.

                    Sesungguhnya segala pujian, nikmat, dan kerajaan adalah milik-Mu.

                    Tidak ada sekutu bagi-Mu.
                    """
                ),

                guide(
                    """
                    Talbiyah dianjurkan diperbanyak selama perjalanan menuju Makkah setelah memasuki ihram.
                    """
                )
            )
        ),

        DoaPage(
            title = "Doa Naik Kendaraan",
            blocks = listOf(
                arabic(
                    """
                    بِسْمِ اللَّهِ

                    الْحَمْدُ لِلَّهِ

                    سُبْحَانَ الَّذِي سَخَّرَ لَنَا هَذَا وَمَا كُنَّا لَهُ مُقْرِنِينَ

                    وَإِنَّا إِلَى رَبِّنَا لَمُنْقَلِبُونَ

                    الْحَمْدُ لِلَّهِ
                    الْحَمْدُ لِلَّهِ
                    الْحَمْدُ لِلَّهِ

                    اللَّهُ أَكْبَرُ
                    اللَّهُ أَكْبَرُ
                    اللَّهُ أَكْبَرُ

                    سُبْحَانَكَ إِنِّي ظَلَمْتُ نَفْسِي فَاغْفِرْ لِي

                    فَإِنَّهُ لَا يَغْفِرُ الذُّنُوبَ إِلَّا أَنْتَ
                    """
                ),

                latin(
                    """
                    Bismillah.

                    Alhamdulillah.

                    Subhaanalladzii sakhkhara lanaa haadzaa wa maa kunnaa lahuu muqriniin.

                    Wa innaa ilaa rabbinaa lamunqalibuun.

                    Alhamdulillah (3 kali).

                    Allahu akbar (3 kali).

                    Subhaanaka innii zhalamtu nafsii faghfir lii.

                    Fa innahuu laa yaghfirudz dzunuuba illaa anta.
                    """
                ),

                meaning(
                    """
                    Dengan nama Allah.

                    Segala puji bagi Allah.

                    Mahasuci Allah yang telah menundukkan kendaraan ini untuk kami, padahal sebelumnya kami tidak mampu menguasainya.

                    Sesungguhnya kami akan kembali kepada Tuhan kami.

                    Segala puji bagi Allah (3 kali).

                    Allah Mahabesar (3 kali).

                    Mahasuci Engkau. Sesungguhnya aku telah menzalimi diriku sendiri, maka ampunilah aku.

                    Sesungguhnya tidak ada yang dapat mengampuni dosa selain Engkau.
                    """
                )
            )
        ),

        DoaPage(
            title = "Doa Masuk Masjid",
            blocks = listOf(
                arabic(
                    """
                    بِسْمِ اللَّهِ وَالسَّلَامُ عَلَى رَسُولِ اللَّهِ

                    اللَّهُمَّ اغْفِرْ لِي ذُنُوبِي وَافْتَحْ لِي أَبْوَابَ رَحْمَتِكَ
                    """
                ),

                latin(
                    """
                    Bismillaahi wassalaamu 'alaa rasuulillaah.

                    Allaahummaghfir lii dzunuubii waftah lii abwaaba rahmatik.
                    """
                ),

                meaning(
                    """
                    Dengan nama Allah.

                    Semoga keselamatan tercurah kepada Rasulullah.

                    Ya Allah, ampunilah dosa-dosaku dan bukakanlah untukku pintu-pintu rahmat-Mu.
                    """
                ),

                guide(
                    """
                    Dibaca ketika memasuki masjid. Dianjurkan masuk masjid dengan mendahulukan kaki kanan.
                    """
                )
            )
        ),

        DoaPage(
            title = "Doa Ketika Melihat Ka'bah",
            blocks = listOf(
                arabic(
                    """
                    اللَّهُمَّ زِدْ بَيْتَكَ هَذَا تَشْرِيفًا وَتَعْظِيمًا وَتَكْرِيمًا وَبِرًّا وَمَهَابَةً
                    """
                ),

                latin(
                    """
                    Allaahumma zid baitaka haadzaa tasyrifan wa ta'zhiiman wa takriiman wa birran wa mahaabah.
                    """
                ),

                meaning(
                    """
                    Ya Allah, tambahkanlah kemuliaan, keagungan, kehormatan, kebaikan, dan kewibawaan pada rumah-Mu ini.
                    """
                ),

                note(
                    """
                    Tidak terdapat doa khusus ketika pertama melihat Ka'bah yang ditetapkan melalui hadis sahih. Jamaah boleh membaca doa umum yang baik sesuai keinginannya.
                    """
                )
            )
        ),

        DoaPage(
            title = "Doa Memulai Tawaf",
            intro = "Dibaca ketika berada sejajar dengan Hajar Aswad.",
            blocks = listOf(
                arabic(
                    """
                    بِسْمِ اللَّهِ وَاللَّهُ أَكْبَرُ
                    """
                ),

                latin(
                    """
                    Bismillaahi wallaahu akbar.
                    """
                ),

                meaning(
                    """
                    Dengan nama Allah, Allah Mahabesar.
                    """
                ),

                guide(
                    """
                    1. Berdiri sejajar dengan Hajar Aswad.
                    2. Menghadap atau memberi isyarat ke arah Hajar Aswad.
                    3. Membaca takbir.
                    4. Memulai tawaf dengan Ka'bah berada di sebelah kiri.
                    5. Melakukan tujuh putaran.

                    Tidak perlu memaksakan diri mencium Hajar Aswad apabila kondisi ramai.
                    """
                )
            )
        ),

        DoaPage(
            title = "Zikir Ketika Tawaf",
            intro = "Bacaan zikir yang dapat dibaca selama mengelilingi Ka'bah.",
            blocks = listOf(
                arabic(
                    """
                    سُبْحَانَ اللَّهِ

                    وَالْحَمْدُ لِلَّهِ

                    وَلَا إِلَهَ إِلَّا اللَّهُ

                    وَاللَّهُ أَكْبَرُ

                    وَلَا حَوْلَ وَلَا قُوَّةَ إِلَّا بِاللَّهِ الْعَلِيِّ الْعَظِيمِ
                    """
                ),

                latin(
                    """
                    Subhaanallah.

                    Walhamdulillah.

                    Wa laa ilaaha illallah.

                    Wallahu akbar.

                    Wa laa haula wa laa quwwata illaa billaahil 'aliyyil 'azhiim.
                    """
                ),

                meaning(
                    """
                    Mahasuci Allah.

                    Segala puji bagi Allah.

                    Tidak ada Tuhan yang berhak disembah selain Allah.

                    Allah Mahabesar.

                    Tidak ada daya dan kekuatan kecuali dengan pertolongan Allah Yang Mahatinggi lagi Mahaagung.
                    """
                ),

                guide(
                    """
                    Zikir ini boleh dibaca selama tawaf.

                    Tidak ada kewajiban membaca doa tertentu pada setiap putaran.

                    Jamaah juga diperbolehkan membaca Al-Qur'an, berzikir, dan berdoa dengan doa pribadi.
                    """
                )
            )
        ),

        DoaPage(
            title = "Doa Antara Rukun Yamani dan Hajar Aswad",
            blocks = listOf(
                body(
                    label = "DOA PERTAMA",
                    text = ""
                ),

                arabic(
                    """
                    اللَّهُمَّ إِنِّي أَسْأَلُكَ الْعَفْوَ وَالْعَافِيَةَ فِي الدُّنْيَا وَالْآخِرَةِ
                    """
                ),

                latin(
                    """
                    Allaahumma innii as'alukal 'afwa wal 'aafiyata fid dunyaa wal aakhirah.
                    """
                ),

                meaning(
                    """
                    Ya Allah, sesungguhnya aku memohon kepada-Mu ampunan dan keselamatan di dunia dan akhirat.
                    """
                ),

                body(
                    label = "DOA KEDUA",
                    text = ""
                ),

                arabic(
                    """
                    رَبَّنَا آتِنَا فِي الدُّنْيَا حَسَنَةً وَفِي الْآخِرَةِ حَسَنَةً وَقِنَا عَذَابَ النَّارِ
                    """
                ),

                latin(
                    """
                    Rabbanaa aatinaa fid dunyaa hasanah.

                    Wa fil aakhirati hasanah.

                    Wa qinaa 'adzaaban naar.
                    """
                ),

                meaning(
                    """
                    Ya Tuhan kami, berikanlah kepada kami kebaikan di dunia dan kebaikan di akhirat.

                    Dan lindungilah kami dari siksa neraka.
                    """
                ),

                guide(
                    """
                    Doa Rabbanaa aatinaa fid dunyaa hasanah dianjurkan dibaca antara Rukun Yamani dan Hajar Aswad. Tawaf dilakukan sebanyak tujuh putaran.
                    """
                )
            )
        ),

        DoaPage(
            title = "Bacaan Menuju Maqam Ibrahim",
            intro = "Setelah menyelesaikan tawaf, jamaah dianjurkan melaksanakan sholat sunnah dua rakaat.",
            blocks = listOf(
                arabic(
                    """
                    أَعُوذُ بِاللَّهِ مِنَ الشَّيْطَانِ الرَّجِيمِ

                    بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ

                    وَاتَّخِذُوا مِنْ مَقَامِ إِبْرَاهِيمَ مُصَلًّى
                    """
                ),

                latin(
                    """
                    A'uudzu billaahi minasy syaithaanir rajiim.

                    Bismillaahir rahmaanir rahiim.

                    Wattakhidzuu mim maqaami Ibraahiima mushallaa.
                    """
                ),

                meaning(
                    """
                    Aku berlindung kepada Allah dari godaan setan yang terkutuk.

                    Dengan nama Allah Yang Maha Pengasih lagi Maha Penyayang.

                    Dan jadikanlah sebagian Maqam Ibrahim sebagai tempat sholat.

                    (QS. Al-Baqarah: 125)
                    """
                )
            )
        ),

        DoaPage(
            title = "Sholat Sunnah Tawaf",
            intro = "Dilaksanakan sebanyak dua rakaat.",
            blocks = listOf(

                body(
                    label = "RAKAAT PERTAMA",
                    text = """
                        1. Membaca Al-Fatihah.
                        2. Dianjurkan membaca Surah Al-Kafirun.
                    """
                ),

                body(
                    label = "RAKAAT KEDUA",
                    text = """
                        1. Membaca Al-Fatihah.
                        2. Dianjurkan membaca Surah Al-Ikhlas.
                    """
                ),

                body(
                    label = "SETELAH SHOLAT",
                    text = """
                        Jamaah dapat melanjutkan dengan doa pribadi.
                    """
                ),

                guide(
                    """
                    Sholat sunnah tawaf dianjurkan dilakukan di belakang Maqam Ibrahim apabila memungkinkan.

                    Jika kondisi ramai, sholat dapat dilakukan di tempat lain di dalam Masjidil Haram.

                    Jangan menghalangi jalur jamaah yang sedang melaksanakan tawaf.
                    """
                )
            )
        ),

        DoaPage(
            title = "Doa Minum Air Zamzam",
            blocks = listOf(
                arabic(
                    """
                    اللَّهُمَّ إِنِّي أَسْأَلُكَ عِلْمًا نَافِعًا

                    وَرِزْقًا وَاسِعًا

                    وَشِفَاءً مِنْ كُلِّ دَاءٍ
                    """
                ),

                latin(
                    """
                    Allaahumma innii as'aluka 'ilman naafi'an.

                    Wa rizqan waasi'an.

                    Wa syifaa'an min kulli daa'.
                    """
                ),

                meaning(
                    """
                    Ya Allah, sesungguhnya aku memohon kepada-Mu ilmu yang bermanfaat, rezeki yang luas, dan kesembuhan dari segala penyakit.
                    """
                ),

                guide(
                    """
                    1. Mengambil air Zamzam.
                    2. Membaca basmalah.
                    3. Minum dengan tenang.
                    4. Membaca doa.
                    5. Memohon kebaikan kepada Allah.

                    Menghadap kiblat ketika minum boleh dilakukan, tetapi tidak wajib.
                    """
                )
            )
        ),

        DoaPage(
            title = "Doa Memulai Sa'i di Bukit Shafa dan Marwah",
            intro = "Dibaca ketika mendekati Bukit Shafa untuk memulai sa'i.",
            blocks = listOf(
                arabic(
                    """
                    أَعُوذُ بِاللَّهِ مِنَ الشَّيْطَانِ الرَّجِيمِ

                    بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ

                    إِنَّ الصَّفَا وَالْمَرْوَةَ مِنْ شَعَائِرِ اللَّهِ
                    """
                ),

                latin(
                    """
                    A'uudzu billaahi minasy syaithaanir rajiim.

                    Bismillaahir rahmaanir rahiim.

                    Innash shafaa wal marwata min sya'aa'irillaah.
                    """
                ),

                meaning(
                    """
                    Aku berlindung kepada Allah dari godaan setan yang terkutuk.

                    Dengan nama Allah Yang Maha Pengasih lagi Maha Penyayang.

                    Sesungguhnya Shafa dan Marwah merupakan sebagian dari syiar-syiar Allah.

                    (QS. Al-Baqarah: 158)
                    """
                ),

                guide(
                    """
                    Sa'i dimulai dari Bukit Shafa dan berakhir di Bukit Marwah.

                    Jumlah perjalanan sa'i adalah tujuh kali.

                    Shafa menuju Marwah dihitung satu kali. Marwah menuju Shafa dihitung satu kali.
                    """
                )
            )
        ),

        DoaPage(
            title = "Zikir di Atas Bukit Shafa dan Marwah",
            intro = "Dibaca ketika berada di Bukit Shafa atau Marwah sambil menghadap kiblat.",

            blocks = listOf(

                arabic(
                    """
                    اللَّهُ أَكْبَرُ

                    اللَّهُ أَكْبَرُ

                    اللَّهُ أَكْبَرُ

                    لَا إِلَهَ إِلَّا اللَّهُ وَحْدَهُ لَا شَرِيكَ لَهُ

                    لَهُ الْمُلْكُ وَلَهُ الْحَمْدُ

                    وَهُوَ عَلَى كُلِّ شَيْءٍ قَدِيرٌ
                    """
                ),

                latin(
                    """
                    Allahu akbar.

                    Allahu akbar.

                    Allahu akbar.

                    Laa ilaaha illallaahu wahdahuu laa syariika lah.

                    Lahul mulku wa lahul hamdu.

                    Wa huwa 'alaa kulli syai'in qadiir.
                    """
                ),

                meaning(
                    """
                    Allah Mahabesar. Allah Mahabesar. Allah Mahabesar.

                    Tidak ada Tuhan yang berhak disembah selain Allah semata. Tidak ada sekutu bagi-Nya.

                    Milik-Nya segala kerajaan dan segala pujian.

                    Dan Dia Mahakuasa atas segala sesuatu.
                    """
                ),

                guide(
                    """
                    Dianjurkan menghadap kiblat, bertakbir, membaca zikir, dan berdoa kepada Allah. Zikir dan doa dilakukan di Bukit Shafa dan Marwah.
                    """
                )
            )
        ),

        DoaPage(
            title = "Doa Lanjutan di Bukit Shafa dan Marwah",

            blocks = listOf(

                arabic(
                    """
                    اللَّهُمَّ إِنَّكَ أَنْتَ قُلْتَ ادْعُونِي أَسْتَجِبْ لَكُمْ

                    وَإِنَّكَ لَا تُخْلِفُ الْمِيعَادَ

                    وَإِنِّي أَسْأَلُكَ كَمَا هَدَيْتَنِي لِلْإِسْلَامِ

                    أَنْ لَا تَنْزِعَهُ مِنِّي حَتَّى تَتَوَفَّانِي وَأَنَا مُسْلِمٌ
                    """
                ),

                latin(
                    """
                    Allaahumma innaka anta qulta ud'uunii astajib lakum.

                    Wa innaka laa tukhliful mii'aad.

                    Wa innii as'aluka kamaa hadaitanii lil islaam.

                    An laa tanzi'ahuu minnii hattaa tatawaffaanii wa ana muslim.
                    """
                ),

                meaning(
                    """
                    Ya Allah, sesungguhnya Engkaulah yang berfirman: Berdoalah kepada-Ku, niscaya Aku kabulkan.

                    Dan Engkau tidak menyalahi janji.

                    Aku memohon kepada-Mu, sebagaimana Engkau telah memberikan petunjuk Islam kepadaku,

                    janganlah Engkau mencabut petunjuk itu dariku sampai Engkau mewafatkanku dalam keadaan Muslim.
                    """
                ),

                guide(
                    """
                    Doa ini tercantum dalam panduan sebagai doa tambahan.

                    Jamaah boleh membaca doa ini atau doa pribadi lainnya.

                    Tidak ada kewajiban membaca doa tertentu selama perjalanan antara Shafa dan Marwah.
                    """
                )
            )
        ),

        DoaPage(
            title = "Doa Sa'i di Area Lampu Hijau",

            blocks = listOf(

                arabic(
                    """
                    رَبِّ اغْفِرْ وَارْحَمْ وَأَنْتَ الْأَعَزُّ الْأَكْرَمُ
                    """
                ),

                latin(
                    """
                    Rabbighfir warham. Wa antal a'azzul akram.
                    """
                ),

                meaning(
                    """
                    Wahai Tuhanku, ampunilah aku dan rahmatilah aku. Engkaulah Yang Mahaperkasa lagi Mahamulia.
                    """
                ),

                guide(
                    """
                    Ketika melewati area yang ditandai lampu hijau, laki-laki disunnahkan berjalan cepat atau berlari kecil apabila memungkinkan.

                    Perempuan tetap berjalan biasa.

                    Doa ini merupakan bacaan yang boleh diamalkan, bukan bacaan wajib.
                    """
                ),

                body(
                    label = "SA'I TUJUH KALI",
                    text = """
                        1. Shafa menuju Marwah.
                        2. Marwah menuju Shafa.
                        3. Shafa menuju Marwah.
                        4. Marwah menuju Shafa.
                        5. Shafa menuju Marwah.
                        6. Marwah menuju Shafa.
                        7. Shafa menuju Marwah.

                        Sa'i selesai di Bukit Marwah.
                    """
                )
            )
        ),

        DoaPage(
            title = "Tahallul",
            intro = "Setelah menyelesaikan tujuh kali perjalanan sa'i, jamaah melakukan tahallul.",

            blocks = listOf(

                body(
                    label = "BAGI LAKI-LAKI",
                    text = """
                        Dianjurkan mencukur seluruh rambut kepala.

                        Menggundul rambut lebih utama daripada sekadar memendekkannya.
                    """
                ),

                body(
                    label = "BAGI PEREMPUAN",
                    text = """
                        Memotong sedikit ujung rambut sesuai ketentuan fikih.
                    """
                ),

                guide(
                    """
                    Setelah tahallul selesai, jamaah telah keluar dari ihram. Larangan-larangan ihram berakhir setelah tahallul yang sah.
                    """
                )
            )
        ),

        DoaPage(
            title = "Doa Keluar Masjid",

            blocks = listOf(

                arabic(
                    """
                    بِسْمِ اللَّهِ وَالسَّلَامُ عَلَى رَسُولِ اللَّهِ

                    اللَّهُمَّ اغْفِرْ لِي ذُنُوبِي وَافْتَحْ لِي أَبْوَابَ فَضْلِكَ
                    """
                ),

                latin(
                    """
                    Bismillaahi wassalaamu 'alaa rasuulillaah.

                    Allaahummaghfir lii dzunuubii waftah lii abwaaba fadhlik.
                    """
                ),

                meaning(
                    """
                    Dengan nama Allah.

                    Semoga keselamatan tercurah kepada Rasulullah.

                    Ya Allah, ampunilah dosa-dosaku dan bukakanlah untukku pintu-pintu karunia-Mu.
                    """
                ),

                guide(
                    """
                    Dibaca ketika keluar masjid. Dianjurkan mendahulukan kaki kiri ketika keluar masjid.
                    """
                )
            )
        ),

        DoaPage(
            title = "Penutup Ibadah Umroh",
            intro = "ALHAMDULILLAH",

            blocks = listOf(

                body(
                    label = "RANGKAIAN SELESAI",
                    text = """
                        Setelah menyelesaikan:

                        1. Ihram dan niat umroh.
                        2. Tawaf tujuh putaran.
                        3. Sa'i tujuh kali.
                        4. Tahallul.

                        Maka rangkaian ibadah umroh telah selesai.
                    """
                ),

                meaning(
                    """
                    Semoga Allah menerima seluruh amal ibadah kita.

                    Semoga Allah memberikan keberkahan, ampunan, dan menjadikan umroh kita sebagai umroh yang maqbul.

                    Aamiin ya Rabbal 'aalamiin.
                    """
                ),

                note(
                    """
                    ACME UMRAH AGENCY
                    Dari Hati Sampai Baitullah
                    """
                )
            )
        )
    )

    /**
     * The only helper whose label comes from the caller. The pages use it for section headings
     * such as the separate men's, women's and general ihram rules, for numbered lists, and for the
     * per-rakaat steps. On the Rukun Yamani page it is called twice with an empty text, as DOA
     * PERTAMA and DOA KEDUA. That gives a label-only block which separates two prayers on one
     * page. trimIndent on an empty string returns an empty string, so such a block keeps an empty
     * text rather than failing.
     */
    private fun body(label: String, text: String): DoaBlock {
        // trimIndent drops the first and last lines when they are blank and removes the smallest
        // indentation shared by the remaining non-blank lines. Worked example with the miqat
        // preparation text: the literal starts with a newline, has five list lines indented by 24
        // spaces, and ends with a newline plus spaces. The result is the five lines "1. Mandi
        // sunnah sebelum berihram." through "5. Berniat umroh ketika berada di miqat." joined by
        // single newlines, with no leading or trailing newline.
        return DoaBlock(
            label = label,
            text = text.trimIndent(),
            style = DoaBlockStyle.BODY
        )
    }

    /**
     * Pairs the fixed label ARAB with the ARABIC style, so callers pass only the text. Each call
     * on a page is meant to be followed by latin and meaning blocks for the same passage, but
     * nothing in the code ties the three together. Keeping them matched is left to whoever edits
     * the page list. The Arabic lines are written right to left, yet in the string their
     * indentation is still leading spaces in front of the characters, so trimming works the same
     * way as for Latin text.
     */
    private fun arabic(text: String): DoaBlock {
        // Blank lines inside the literal are kept after trimming, so they act as paragraph breaks
        // within one block. For the talbiyah page the four verses become
        // "verse1\n\nverse2\n\nverse3\n\nverse4". In the vehicle prayer, the three consecutive
        // Alhamdulillah lines stay joined by single newlines, without a blank line between them,
        // because no blank line separates them in the literal.
        return DoaBlock(
            label = "ARAB",
            text = text.trimIndent(),
            style = DoaBlockStyle.ARABIC
        )
    }

    /**
     * Pairs the fixed label LATIN with the LATIN style for the transliteration of the Arabic block
     * before it. Its paragraph count need not match the Arabic block. The vehicle prayer writes
     * each repeated phrase three times in Arabic but once with "(3 kali)" in the Latin text, so
     * the two blocks differ in line count, and nothing here checks that they match.
     */
    private fun latin(text: String): DoaBlock {
        // The text is a raw string, so apostrophes such as the one in "'umratan" need no escaping,
        // and backslashes stay literal. The one exception is the dollar sign: a "$" followed by a
        // name or brace is still read as a string template. Adding text with such a sequence to
        // any block would insert a value instead of the characters.
        return DoaBlock(
            label = "LATIN",
            text = text.trimIndent(),
            style = DoaBlockStyle.LATIN
        )
    }

    /**
     * Pairs the fixed label ARTINYA with the MEANING style. The style follows from which helper is
     * called, not from the content. The closing page uses meaning for a final prayer of acceptance
     * that has no Arabic or Latin block above it. Qur'an references such as "(QS. Al-Baqarah:
     * 125)" are written as their own paragraph inside the same text, not as a separate block.
     */
    private fun meaning(text: String): DoaBlock {
        // The removed indentation is the minimum over all non-blank lines, so one line indented
        // less than the others lowers the cut for the whole block. Worked example: if every line
        // had 20 spaces but one had 16, all 16-space cuts would leave the other lines starting
        // with 4 spaces. Continuation lines such as the last sentence of the Isytirath-free Shafa
        // prayer must keep the same indentation as their neighbours.
        return DoaBlock(
            label = "ARTINYA",
            text = text.trimIndent(),
            style = DoaBlockStyle.MEANING
        )
    }

    /**
     * Pairs the fixed label PETUNJUK with the GUIDE style for practical directions. One guide text
     * can mix a numbered list and free paragraphs. The tawaf start page gives steps 1 to 5, a
     * blank line, and then a sentence about not forcing a way to the Black Stone. The numbers are
     * plain text in the string, so inserting a step means renumbering the following lines by hand.
     */
    private fun guide(text: String): DoaBlock {
        // Like every helper, this builds a new DoaBlock on each call. Each call happens only while
        // pages is initialized, so each block is created once per process and then reused through
        // the list. Trimming cost is paid at that point and not on every read of the content.
        return DoaBlock(
            label = "PETUNJUK",
            text = text.trimIndent(),
            style = DoaBlockStyle.GUIDE
        )
    }

    /**
     * Pairs the fixed label CATATAN with the NOTE style. Exactly three pages use it: the ihram
     * prohibitions, the Ka'bah sighting page, and the closing page, where it carries a two-line
     * sign-off rather than a caution. Like the other fixed-label helpers, it gives a page no way
     * to vary the label. A differently titled note would need body or a new helper.
     */
    private fun note(text: String): DoaBlock {
        // The text is trimmed before the block is built, so DoaBlock always receives
        // already-trimmed content from this object. Any code reading the blocks can therefore
        // expect no leading newline, no trailing whitespace line and no source indentation, only
        // the line and paragraph breaks written in the literal.
        return DoaBlock(
            label = "CATATAN",
            text = text.trimIndent(),
            style = DoaBlockStyle.NOTE
        )
    }
}
