package id.dranovik.liveguide

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start: Robolectric plays Android, the host that starts DoaActivity, and a user's steps are
 * taken on the screen it shows. `rotate` recreates the activity, `back` presses the system back,
 * any other step taps the first shown view whose text or content description holds it. After
 * each step the shown texts are printed and a picture is written to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun run() {
        var controller = Robolectric.buildActivity(DoaActivity::class.java).setup()
        show(controller.get(), "start", 0)
        System.getProperty(STEPS).lines().filter { it.isNotEmpty() }.forEachIndexed { index, step ->
            val activity = controller.get()
            val sheet = openSheet()
            when (step) {
                "rotate" -> {
                    // Like a rotation, recreating takes down the sheet's window with the activity.
                    sheet?.dismiss()
                    controller = controller.recreate()
                }
                "back" -> if (sheet != null) sheet.onBackPressed() else activity.onBackPressed()
                else -> {
                    val view = (sheet?.window ?: activity.window).decorView.tree().firstOrNull {
                        it.isShown && ((it as? TextView)?.text?.contains(step) == true || it.contentDescription?.contains(step) == true)
                    }
                    when {
                        view == null -> println("Nothing shown matches \"$step\".")
                        !view.isEnabled -> println("\"$step\" is disabled: the tap does nothing.")
                        else -> view.performClick()
                    }
                }
            }
            show(controller.get(), step, index + 1)
            if (controller.get().isFinishing) return
        }
    }

    private fun openSheet(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun show(activity: Activity, step: String, number: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("== $step")
        if (activity.isFinishing) {
            println("DoaActivity has finished.")
            return
        }
        val sheet = openSheet()
        listOfNotNull(activity.window, sheet?.window).forEach { window ->
            if (window === sheet?.window) println("-- contents sheet")
            window.decorView.tree().filter { it.isShown }.forEach { view ->
                val shown = when (view) {
                    is TextView -> view.text.toString().replace("\n", " | ")
                    is ProgressBar -> "progress ${view.progress}/${view.max}"
                    is ImageView -> if (view.drawable != null) "[image]" else ""
                    else -> ""
                }
                val described = view.contentDescription?.let { " ($it)" } ?: ""
                if (shown.isNotBlank() || described.isNotEmpty()) {
                    println("  $shown$described${if (view.isEnabled) "" else " [disabled]"}")
                }
            }
        }
        val root = (sheet?.window ?: activity.window).decorView
        val picture = File("target/launcher-$number.png")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $picture")
    }

    companion object {
        private const val STEPS = "launcher.steps"

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            System.setProperty(STEPS, args.joinToString("\n"))
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.trace) }
            // Robolectric leaves threads running, so the process is ended here.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/** This view and every view below it, depth first. */
internal fun View.tree(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()
