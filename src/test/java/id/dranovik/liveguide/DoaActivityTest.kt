/*
 * Robolectric tests that drive DoaActivity through its 20 guide pages the way a user would and
 * check what the screen shows. Each test builds the activity through its controller, taps views
 * found by their shown text or the start of their content description, and idles the main looper
 * after each tap so posted work has run before asserting. The private helpers read the screen as a
 * depth-first list of views, so several assertions depend on that order and on fixed child indexes
 * inside the scroll area. JUnit creates a new test instance for each test, so each test gets a
 * fresh controller and activity.
 */
package id.dranovik.liveguide

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DoaActivityTest {
    /**
     * Only built here; each test calls setup itself, which lets some tests pass a saved Bundle
     * first.
     */
    private val controller = Robolectric.buildActivity(DoaActivity::class.java)

    @Test
    fun opensOnPageOneOfTwenty() {
        val activity = controller.setup().get()
        val texts = activity.window.decorView.shownTexts()
        // In depth-first order the header comes first: back arrow, app title, step counter, then
        // the contents button.
        assertEquals(listOf("\u2039", "PANDUAN UMROH", "Tahap 1 dari 20", "\u2630"), texts.take(4))
        assertEquals(listOf("\u2039  Sebelumnya", "1/20", "Berikutnya  \u203a"), texts.takeLast(3))
        assertPage(activity, 1, "Persiapan dan Niat Umroh di Miqat")
        assertEquals(20, activity.progress().max)
        assertNotNull((activity.find("Logo Aruna Wisata") as ImageView).drawable)
        assertEquals(View.GONE, activity.intro().visibility)
        assertEquals(listOf("PERSIAPAN SEBELUM IHRAM", "ARAB", "LATIN", "ARTINYA", "PETUNJUK"), activity.blockLabels())
        val previous = activity.find("\u2039  Sebelumnya")
        assertFalse(previous.isEnabled)
        // The disabled Previous button is also dimmed, to 0.42 alpha.
        assertEquals(0.42f, previous.alpha)
    }

    @Test
    fun nextAndPreviousMoveOnePage() {
        val activity = controller.setup().get()
        activity.find("Berikutnya  \u203a").tap()
        assertPage(activity, 2, "Doa Syarat Ihram (Isytirath)")
        assertEquals(View.VISIBLE, activity.intro().visibility)
        // pages[1] is the second page, so the zero-based index is one less than the number shown.
        assertEquals(DoaContent.pages[1].intro, activity.intro().text.toString())
        assertEquals(listOf("ARAB", "LATIN", "ARTINYA", "PETUNJUK"), activity.blockLabels())
        assertTrue(activity.find("\u2039  Sebelumnya").isEnabled)

        activity.find("\u2039  Sebelumnya").tap()
        assertPage(activity, 1, "Persiapan dan Niat Umroh di Miqat")
        // The intro shown on page 2 is gone again on a page without one.
        assertEquals(View.GONE, activity.intro().visibility)
        assertEquals(listOf("PERSIAPAN SEBELUM IHRAM", "ARAB", "LATIN", "ARTINYA", "PETUNJUK"), activity.blockLabels())
    }

    @Test
    fun previousOnPageOneChangesNothing() {
        val activity = controller.setup().get()
        // performClick runs the listener even on the disabled button: the page must hold.
        activity.find("\u2039  Sebelumnya").tap()
        assertPage(activity, 1, "Persiapan dan Niat Umroh di Miqat")
    }

    @Test
    fun lastPageButtonReadsSelesaiAndClosesTheScreen() {
        val activity = controller.setup().get()
        // Nineteen taps from page 1 reach page 20, where the Next button's text becomes Selesai.
        repeat(19) { activity.find("Berikutnya  \u203a").tap() }
        assertPage(activity, 20, "Penutup Ibadah Umroh")
        assertFalse(activity.isFinishing)
        activity.find("Selesai").tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun contentsSheetListsEveryStepMarksTheCurrentAndJumps() {
        val activity = controller.setup().get()
        repeat(2) { activity.find("Berikutnya  \u203a").tap() }
        activity.find("Buka daftar tahapan").tap()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val texts = sheet.window!!.decorView.shownTexts()
        assertEquals("Daftar Tahapan Umroh", texts.first())
        assertTrue(texts.containsAll(listOf("Persiapan dan Ihram", "Tawaf dan Masjidil Haram", "Sa'i dan Tahallul", "Penutup")))
        val rows = sheet.window!!.decorView.tree().filter { it.contentDescription?.startsWith("Buka langkah") == true }
        assertEquals(DoaContent.pages.mapIndexed { index, page -> "Buka langkah ${index + 1}, ${page.title}" },
            rows.map { it.contentDescription.toString() })
        // Only the current step's number is drawn white on its gold badge.
        assertEquals(listOf(2), rows.indices.filter { ((rows[it] as ViewGroup).getChildAt(0) as TextView).currentTextColor == Color.WHITE })

        // The trailing comma keeps the prefix match to row 14; without it, the first match in tree
        // order could be a different row whose label starts the same way.
        sheet.window!!.decorView.find("Buka langkah 14,").tap()
        assertFalse(sheet.isShowing)
        assertPage(activity, 14, "Doa Memulai Sa'i di Bukit Shafa dan Marwah")
    }

    @Test
    fun backArrowClosesTheScreen() {
        val activity = controller.setup().get()
        activity.find("Kembali ke Live Guide").tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pageSurvivesRecreation() {
        controller.setup()
        repeat(3) { controller.get().find("Berikutnya  \u203a").tap() }
        val saved = Bundle().also { controller.saveInstanceState(it) }
        // The saved value is the zero-based index: three taps from page 1 store 3, and page 4 is
        // shown.
        assertEquals(3, saved.getInt("doa_page"))
        val before = controller.get()
        controller.recreate()
        // The identity check shows a new activity was made, so the page came back through the
        // Bundle rather than from the old instance.
        assertTrue(before !== controller.get())
        assertPage(controller.get(), 4, "Bacaan Talbiyah")
    }

    @Test
    fun restoredIndexPastTheEndOpensTheLastPage() {
        // An index of 99 is restored into a 20-page guide; the test expects the last page and its
        // Selesai button.
        val activity = controller.setup(Bundle().apply { putInt("doa_page", 99) }).get()
        assertPage(activity, 20, "Penutup Ibadah Umroh")
        assertEquals("Selesai", (activity.find("Selesai") as TextView).text.toString())
    }

    @Test
    fun arabicBlankLinesCollapseAndTheTextRunsRightToLeft() {
        // Page 5, the vehicle prayer, writes blank lines between its Arabic verses.
        val activity = controller.setup(Bundle().apply { putInt("doa_page", 4) }).get()
        val source = DoaContent.pages[4].blocks.first { it.style == DoaBlockStyle.ARABIC }.text
        assertTrue(source.contains("\n\n"))
        val blocks = activity.blocks().associateBy { (it.getChildAt(0) as TextView).text.toString() }
        val arabic = blocks.getValue("ARAB").getChildAt(1) as TextView
        // Every non-blank source line is kept in order, with no empty line left between verses.
        assertEquals(source.lines().filter { it.isNotBlank() }, arabic.text.lines())
        assertEquals(View.TEXT_DIRECTION_RTL, arabic.textDirection)
        assertEquals(View.TEXT_ALIGNMENT_VIEW_END, arabic.textAlignment)
        // Other blocks keep their blank lines.
        assertTrue((blocks.getValue("LATIN").getChildAt(1) as TextView).text.contains("\n\n"))
    }

    /**
     * Checks the header counter, the footer counter and the title together, and that progress
     * equals the one-based page number; on failure, the message lists the shown texts.
     */
    private fun assertPage(activity: DoaActivity, number: Int, title: String) {
        val texts = activity.window.decorView.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Tahap $number dari 20", "$number/20", title)))
        assertEquals(number, activity.progress().progress)
    }

    /**
     * isShown drops GONE views and views under a hidden parent, so an intro hidden on page 1 is
     * not listed.
     */
    private fun View.shownTexts() = tree().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * The first match in depth-first order wins, and a content description only needs to start
     * with the text.
     */
    private fun View.find(text: String): View = tree().first {
        it.isShown && ((it as? TextView)?.text?.toString() == text || it.contentDescription?.startsWith(text) == true)
    }

    private fun DoaActivity.find(text: String) = window.decorView.find(text)

    private fun View.tap() {
        performClick()
        // Idling runs whatever the click posted, such as a page change or the sheet being
        // dismissed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single fails if the screen ever has no ProgressBar or more than one.
     */
    private fun DoaActivity.progress() = window.decorView.tree().filterIsInstance<ProgressBar>().single()

    /** The scroll area holds the brand card, then the title and intro, then the page's blocks. */
    private fun DoaActivity.scrolled() = window.decorView.tree().filterIsInstance<ScrollView>().single().getChildAt(0) as ViewGroup

    /**
     * Child 1 of the scroll content is the title and intro group, and the intro is its second
     * child.
     */
    private fun DoaActivity.intro() = (scrolled().getChildAt(1) as ViewGroup).getChildAt(1) as TextView

    /**
     * Each block is a ViewGroup whose child 0 is its label and child 1 is its text.
     */
    private fun DoaActivity.blocks() = (scrolled().getChildAt(2) as ViewGroup).let { content ->
        (0 until content.childCount).map { content.getChildAt(it) as ViewGroup }
    }

    private fun DoaActivity.blockLabels() = blocks().map { (it.getChildAt(0) as TextView).text.toString() }
}
