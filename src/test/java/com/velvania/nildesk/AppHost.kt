package com.velvania.nildesk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's host here (README, "Start"): starts the stub backend, launches MainActivity as a
 * launcher would, writes target/screen.png and prints the texts on the screen. With
 * -Dnildesk.login=email:password it logs in first and starts the app again with that session.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost : AppTestBase() {
    @Test
    fun start() {
        System.getProperty("nildesk.login")?.split(":", limit = 2)?.let { (email, password) ->
            login(email, password)
            repeat(40) { Thread.sleep(50); settle(50) }
            controller.pause().stop().destroy()
        }
        launch()
        repeat(60) { Thread.sleep(50); settle(50) }
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: target/screen.png")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
