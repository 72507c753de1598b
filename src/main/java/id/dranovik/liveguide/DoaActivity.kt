package id.dranovik.liveguide

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

/**
 * Single-screen, page-by-page umroh prayer guide: a header with a step label and progress bar, a
 * scrolling body rebuilt for the current page, and a footer with previous/next buttons. Every view
 * is built in code, with no layout resource.
 */
class DoaActivity : Activity() {
    private lateinit var scroll: ScrollView
    private lateinit var content: LinearLayout
    private lateinit var title: TextView
    private lateinit var intro: TextView
    private lateinit var stepMeta: TextView
    private lateinit var progress: ProgressBar
    private lateinit var previous: Button
    private lateinit var next: Button
    /**
     * Index into pages for the page on screen. It is saved and restored under "doa_page", and
     * moveTo only changes it to a value inside pages.indices.
     */
    private var page = 0

    private val canvas = Color.rgb(250, 249, 245)
    private val white = Color.WHITE
    private val navy = Color.rgb(14, 23, 38)
    private val navySoft = Color.rgb(21, 33, 54)
    private val ink = Color.rgb(28, 35, 47)
    private val muted = Color.rgb(92, 102, 117)
    private val border = Color.rgb(229, 225, 216)
    private val gold = Color.rgb(217, 155, 38)
    private val goldDark = Color.rgb(157, 105, 20)
    private val goldSoft = Color.rgb(255, 248, 235)
    private val blueSoft = Color.rgb(242, 248, 253)
    private val greenSoft = Color.rgb(242, 249, 246)
    private val noteSoft = Color.rgb(255, 244, 235)
    private val uiRegular = Typeface.create("sans-serif", Typeface.NORMAL)
    private val uiMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    private val displayFont = Typeface.create("sans-serif", Typeface.BOLD)
    private val arabicFont = Typeface.create("serif", Typeface.NORMAL)
    /**
     * Read through indices, size, lastIndex and each entry's title, intro and blocks, so
     * navigation and rendering follow whatever list this holds.
     */
    private val pages = DoaContent.pages

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives 0, and coerceIn clamps a stale saved index into range. The
        // clamp and the later pages[page] lookup both need pages to be non-empty.
        page = savedInstanceState?.getInt("doa_page")?.coerceIn(pages.indices) ?: 0
        window.statusBarColor = canvas
        window.navigationBarColor = white
        // buildScreen must run before renderPage because it assigns every lateinit view field that
        // renderPage writes to; animate is false so the first page appears without the fade.
        setContentView(buildScreen())
        renderPage(animate = false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored before calling super so the index is in the bundle the framework saves.
        outState.putInt("doa_page", page)
        super.onSaveInstanceState(outState)
    }

    /**
     * Stacks three sections vertically: a fixed header, a scroll area weighted to take the
     * leftover height, and a fixed footer. It also assigns the stepMeta, progress, scroll,
     * content, title, intro, previous and next fields.
     */
    private fun buildScreen(): View {
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(canvas)
        }

        root.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(16), dp(10), dp(16), dp(8))
            background = panel(canvas, 0, border)
            addView(LinearLayout(this@DoaActivity).apply {
                gravity = Gravity.CENTER_VERTICAL
                addView(iconButton("\u2039", "Kembali ke Live Guide") { finish() }, LinearLayout.LayoutParams(dp(44), dp(44)))
                addView(LinearLayout(this@DoaActivity).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    addView(label("PANDUAN UMROH", 11f, goldDark, true).apply { gravity = Gravity.CENTER })
                    stepMeta = label("", 12f, muted).apply { gravity = Gravity.CENTER }
                    addView(stepMeta, match(top = 2))
                }, LinearLayout.LayoutParams(0, dp(44), 1f))
                addView(iconButton("\u2630", "Buka daftar tahapan") { showContents() }, LinearLayout.LayoutParams(dp(44), dp(44)))
            })
            progress = ProgressBar(this@DoaActivity, null, android.R.attr.progressBarStyleHorizontal).apply {
                // max equals the page count and renderPage sets progress to page + 1, so with 20
                // pages the first page shows 1/20 and the last fills the bar.
                max = pages.size
                progressTintList = ColorStateList.valueOf(gold)
                progressBackgroundTintList = ColorStateList.valueOf(Color.rgb(232, 229, 222))
            }
            addView(progress, LinearLayout.LayoutParams(MATCH_PARENT, dp(4)).apply { topMargin = dp(8) })
        })

        scroll = ScrollView(this).apply {
            // Stretches the scroll child to at least the viewport height, so short pages still
            // fill the screen.
            isFillViewport = true
            overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            clipToPadding = false
            setPadding(dp(16), dp(12), dp(16), dp(16))
        }
        // Container that holds only the current page's blocks; renderPage empties and refills it
        // while the banner and title above it stay in place.
        content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        scroll.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(this@DoaActivity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dp(15), dp(13), dp(13), dp(13))
                background = panel(navy, 16)
                elevation = dp(2).toFloat()
                addView(LinearLayout(this@DoaActivity).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(label("ARUNA WISATA", 10f, Color.rgb(238, 195, 113), true))
                    addView(label("Panduan Ibadah Umroh", 17f, white, true), match(top = 2))
                    addView(label("Arab, Latin, Arti, dan Tata Cara", 11f, Color.rgb(205, 212, 223), false), match(top = 3))
                }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                addView(ImageView(this@DoaActivity).apply {
                    setImageResource(R.drawable.bm_tours_logo)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    contentDescription = "Logo Aruna Wisata"
                    setPadding(dp(5), dp(5), dp(5), dp(5))
                    background = panel(Color.rgb(29, 42, 63), 12)
                }, LinearLayout.LayoutParams(dp(52), dp(52)).apply { marginStart = dp(10) })
            })
            addView(LinearLayout(this@DoaActivity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, dp(16), 0, 0)
                title = label("", 23f, ink, true).apply { typeface = displayFont; setLineSpacing(0f, 1.04f) }
                intro = label("", 15f, muted).apply { setLineSpacing(dp(2).toFloat(), 1.18f) }
                addView(title)
                addView(intro, match(top = 7))
            })
            addView(content)
        })
        // Zero height with weight 1 lets the scroll area take exactly the height left between
        // header and footer.
        root.addView(scroll, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))

        root.addView(LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(dp(16), dp(10), dp(16), dp(12))
            background = panel(white, 0, border)
            previous = actionButton("\u2039  Sebelumnya", Color.rgb(244, 244, 242), ink, border)
            // The counter is a local, not a field, so it is tagged "counter" below and located
            // later by updateCounter walking the view tree.
            val counter = label("", 12f, muted, true).apply { gravity = Gravity.CENTER }
            next = actionButton("Berikutnya  \u203a", gold, white)
            previous.setOnClickListener { moveTo(page - 1) }
            // On the last page the same button closes the screen instead of advancing, matching
            // the "Selesai" text renderPage gives it there.
            next.setOnClickListener { if (page == pages.lastIndex) finish() else moveTo(page + 1) }
            addView(previous, LinearLayout.LayoutParams(0, dp(48), 1f))
            addView(counter, LinearLayout.LayoutParams(dp(52), dp(48)))
            addView(next, LinearLayout.LayoutParams(0, dp(48), 1f))
            counter.tag = "counter"
        })
        return root
    }

    /**
     * Redraws every page-dependent view from pages[page]. Both onCreate and moveTo call it after
     * page is set.
     */
    private fun renderPage(animate: Boolean = true) {
        val item = pages[page]
        stepMeta.text = "Tahap ${page + 1} dari ${pages.size}"
        progress.progress = page + 1
        title.text = item.title
        intro.text = item.intro
        // A blank intro is hidden with GONE so it leaves no empty gap or margin under the title.
        intro.visibility = if (item.intro.isBlank()) View.GONE else View.VISIBLE

        // Old blocks must be removed first, otherwise each render would add the new page's blocks
        // below the previous ones.
        content.removeAllViews()
        item.blocks.forEach { content.addView(block(it), match(top = 12)) }
        previous.isEnabled = page > 0
        // Disabled state is also shown by fading the button to 42% opacity.
        previous.alpha = if (previous.isEnabled) 1f else 0.42f
        next.text = if (page == pages.lastIndex) "Selesai" else "Berikutnya  \u203a"
        // Starts at the activity's content root and searches downward for the tagged counter
        // TextView.
        findViewById<View>(android.R.id.content)?.updateCounter()
        if (animate) {
            // The body jumps to transparent and 10dp lower, then animates back to full opacity and
            // its resting position over 180 ms.
            scroll.alpha = 0f
            scroll.translationY = dp(10).toFloat()
            scroll.animate().alpha(1f).translationY(0f).setDuration(180).start()
        }
    }

    /**
     * Depth-first recursive walk: any TextView tagged "counter" gets text such as "3/20", and any
     * ViewGroup passes the call on to each child.
     */
    private fun View.updateCounter() {
        if (this is TextView && tag == "counter") text = "${page + 1}/${pages.size}"
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).updateCounter()
    }

    private fun block(item: DoaBlock): View {
        // Each style picks a (background, border, label colour) triple. Arabic and latin also get
        // their own text treatment further down.
        val (bg, stroke, labelColor) = when (item.style) {
            DoaBlockStyle.ARABIC -> Triple(goldSoft, Color.rgb(238, 206, 146), goldDark)
            DoaBlockStyle.LATIN -> Triple(blueSoft, Color.rgb(203, 223, 238), Color.rgb(43, 105, 148))
            DoaBlockStyle.MEANING -> Triple(white, border, muted)
            DoaBlockStyle.GUIDE -> Triple(Color.rgb(247, 248, 250), Color.rgb(222, 227, 233), navy)
            DoaBlockStyle.NOTE -> Triple(noteSoft, Color.rgb(244, 211, 182), Color.rgb(166, 95, 37))
            DoaBlockStyle.BODY -> Triple(white, border, navy)
        }
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(15), dp(13), dp(15), dp(14))
            // Arabic cards get a 16dp corner radius; all other styles get 12dp.
            background = panel(bg, if (item.style == DoaBlockStyle.ARABIC) 16 else 12, stroke)
            // Blank labels and blank text are both skipped, so a block may show only a label, only
            // text, or an empty card.
            if (item.label.isNotBlank()) addView(label(item.label, 10f, labelColor, true))
            if (item.text.isNotBlank()) {
                val arabicLayout = item.style == DoaBlockStyle.ARABIC
                // Arabic text collapses blank lines into single line breaks
                val visibleText = if (arabicLayout) item.text.replace(Regex("\\n\\s*\\n"), "\n").trim() else item.text
                addView(label(visibleText, if (arabicLayout) 27f else 16f, ink).apply {
                    setLineSpacing(dp(if (arabicLayout) 2 else 3).toFloat(), if (arabicLayout) 1.18f else 1.2f)
                    // Arabic text uses a serif face, right-to-left direction and end alignment, so
                    // lines sit against the right edge.
                    if (arabicLayout) {
                        typeface = arabicFont
                        gravity = Gravity.END
                        textDirection = View.TEXT_DIRECTION_RTL
                        textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    } else if (item.style == DoaBlockStyle.LATIN) {
                        typeface = Typeface.create("sans-serif", Typeface.ITALIC)
                    }
                    // Selectable text lets the reader long-press to copy a prayer.
                    setTextIsSelectable(true)
                }, match(top = if (item.label.isBlank()) 0 else 8))
            }
        }
    }

    /**
     * Out-of-range targets are ignored. For example, previous on page 0 asks for -1 and returns
     * without changing anything.
     */
    private fun moveTo(target: Int) {
        if (target !in pages.indices) return
        page = target
        renderPage()
        // Posted so the scroll reset runs after the new blocks are laid out; scrolling immediately
        // could act on the old content height.
        scroll.post { scroll.scrollTo(0, 0) }
    }

    /**
     * Shows a bottom dialog listing pages in four hard-coded groups covering indices 0 to 19.
     * Every index is passed to pages[index], so the list needs at least 20 pages. Tapping a row
     * closes the dialog and jumps to that page.
     */
    private fun showContents() {
        val sheet = Dialog(this)
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val panel = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(18), dp(12), dp(18), dp(16))
            background = panel(white, 22)
            addView(label("Daftar Tahapan Umroh", 20f, ink, true))
            addView(label("Pilih bacaan sesuai rangkaian ibadah.", 13f, muted), match(top = 3, bottom = 12))
        }
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        listOf(
            Pair("Persiapan dan Ihram", 0..4),
            Pair("Tawaf dan Masjidil Haram", 5..12),
            Pair("Sa'i dan Tahallul", 13..17),
            Pair("Penutup", 18..19)
        ).forEach { (group, range) ->
            list.addView(label(group, 10f, muted, true), match(top = if (range.first == 0) 0 else 15, bottom = 5))
            range.forEach { index ->
                val active = index == page
                list.addView(LinearLayout(this).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(dp(10), dp(8), dp(8), dp(8))
                    background = panel(if (active) goldSoft else white, 12, if (active) Color.rgb(239, 208, 151) else null)
                    isClickable = true; isFocusable = true
                    contentDescription = "Buka langkah ${index + 1}, ${pages[index].title}"
                    // The dialog is dismissed before navigating, so the page change is visible
                    // once the sheet is gone.
                    setOnClickListener { sheet.dismiss(); moveTo(index) }
                    addView(label("${index + 1}", 11f, if (active) white else navy, true).apply {
                        gravity = Gravity.CENTER
                        background = panel(if (active) gold else Color.rgb(241, 243, 246), 24)
                    }, LinearLayout.LayoutParams(dp(28), dp(28)))
                    addView(label(pages[index].title, 14f, ink, active).apply { maxLines = 2; ellipsize = TextUtils.TruncateAt.END },
                        LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f).apply { marginStart = dp(10) })
                    addView(label("\u203a", 22f, if (active) goldDark else muted, false), LinearLayout.LayoutParams(dp(22), WRAP_CONTENT))
                }, match(top = 4))
            }
        }
        // Zero height with weight 1 gives the list the panel height left under the two headings,
        // so long lists scroll inside the sheet.
        panel.addView(ScrollView(this).apply { addView(list) }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        sheet.setContentView(panel)
        // A transparent window background lets the panel's rounded corners show instead of the
        // dialog's default rectangle.
        sheet.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        sheet.show()
        // Sizing is applied after show() and is a share of the screen. For example, a 1080x2400 px
        // display gives a 1015x2016 px sheet.
        sheet.window?.setLayout((resources.displayMetrics.widthPixels * 0.94f).toInt(),
            (resources.displayMetrics.heightPixels * 0.84f).toInt())
        sheet.window?.attributes = sheet.window?.attributes?.apply { gravity = Gravity.BOTTOM }
    }

    /**
     * Text size depends on the glyph: the menu symbol gets 18sp and any other value 28sp. Minimum
     * sizes and padding are zeroed so the button fits its 44dp box.
     */
    private fun iconButton(value: String, description: String, action: () -> Unit) = Button(this).apply {
        text = value; contentDescription = description; textSize = if (value == "\u2630") 18f else 28f
        setTextColor(ink); isAllCaps = false; minWidth = 0; minHeight = 0; setPadding(0, 0, 0, 0)
        // Removing the state list animator drops the default button elevation change when pressed.
        background = ripple(white, 24, border); stateListAnimator = null
        setOnClickListener { action() }
    }

    private fun actionButton(value: String, color: Int, textColor: Int, stroke: Int? = null) = Button(this).apply {
        text = value; setTextColor(textColor); textSize = 13f; typeface = uiMedium; isAllCaps = false
        minHeight = dp(48); setPadding(dp(10), 0, dp(10), 0); background = ripple(color, 12, stroke)
        stateListAnimator = null
    }
    /**
     * bold selects the medium-weight typeface rather than a bold style.
     */
    private fun label(value: String, sp: Float, color: Int, bold: Boolean = false) = TextView(this).apply {
        text = value; textSize = sp; setTextColor(color); typeface = if (bold) uiMedium else uiRegular
    }
    /**
     * The ripple colour is a dark tint at alpha 30 of 255 drawn over a panel. With no mask layer,
     * the ripple is masked by the panel it covers.
     */
    private fun ripple(color: Int, radius: Int, stroke: Int? = null) = RippleDrawable(
        ColorStateList.valueOf(Color.argb(30, 32, 39, 51)), panel(color, radius, stroke), null)
    private fun panel(color: Int, radius: Int, stroke: Int? = null) = GradientDrawable().apply {
        // Radius and stroke width are converted from dp; a border of 1dp is drawn only when a
        // stroke colour is passed.
        setColor(color); cornerRadius = dp(radius).toFloat(); stroke?.let { setStroke(dp(1), it) }
    }
    /**
     * A positive height is treated as dp. Zero or negative values pass through unchanged, so
     * WRAP_CONTENT and MATCH_PARENT keep their meaning.
     */
    private fun match(height: Int = WRAP_CONTENT, top: Int = 0, bottom: Int = 0) =
        LinearLayout.LayoutParams(MATCH_PARENT, if (height > 0) dp(height) else height).apply { topMargin = dp(top); bottomMargin = dp(bottom) }
    /**
     * Converts dp to pixels, dropping the fraction through toInt. For example, density 2.625 turns
     * dp(10) into 26.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
