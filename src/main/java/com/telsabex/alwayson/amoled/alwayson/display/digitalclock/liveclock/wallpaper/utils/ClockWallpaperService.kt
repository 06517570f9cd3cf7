/*
 * Draws a live wallpaper: a clock view rendered into a square bitmap over a background, redrawn
 * once a second while the wallpaper is visible. WallpaperEngine builds and styles the Clock and
 * picks the background in its init. drawFrame locks the surface, calls drawContent, then re-posts
 * itself on the handler after 1000 ms. onSurfaceChanged supplies the size drawContent needs, and
 * the visibility and surface-destroyed callbacks stop or restart the loop through the shared
 * visible flag.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils

import android.Manifest
import android.app.WallpaperManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import app.clock.ClockThemeApplier
import app.clock.SettingsStore
import com.selteria.clock.Clock
import wallpaper.WallpaperDrawables

class ClockWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return WallpaperEngine()
    }

    inner class WallpaperEngine : Engine() {
        private var surfaceWidth: Int = 0
        private var surfaceHeight: Int = 0
        private var clockBitmap: Bitmap? = null

        /**
         * Handler() binds to the looper of the thread that creates the engine, and every redraw
         * runs there.
         */
        private val handler = Handler()
        private val drawRunnable = Runnable { drawFrame() }
        private val paint = Paint()
        /**
         * Starts true so that the first post from init draws before any visibility callback
         * arrives.
         */
        private var visible = true
        private val wallpaperManagerLazy = lazy { getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager }
        private val wallpaperManager: WallpaperManager
            get() = wallpaperManagerLazy.value
        private val backgroundColor: Int = Color.parseColor("#000000")
        private var clock: Clock
        private var background: Drawable? = null

        init {
            // Posted rather than run, so it executes after init finishes. If the surface is not
            // ready yet, lockCanvas gives null and only the next tick is scheduled.
            handler.post(drawRunnable)
            paint.apply {
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = 5f
            }
            clock = Clock(applicationContext)
            val clockNum = SettingsStore(applicationContext).liveWallpaperClockNum
            background = WallpaperDrawables.clockBackground(clockNum, applicationContext)
            val templateStyling = ClockThemeApplier()
            clock = templateStyling.applyDefaultStyle(clock, applicationContext)
            clock.setLiveWallpaperClock(true)
            val screenWidth = resources.displayMetrics.widthPixels
            // The clock view is laid out as a square 60 percent of the display width, for example
            // 648 px on a 1080 px display.
            val size = (screenWidth * 0.6).toInt()
            clock.layout(0, 0, size, size)

            // Fallback order: first the stored background for liveWallpaperClockNum, then the
            // current system wallpaper when storage read permission is granted, otherwise the
            // built-in system wallpaper on API 24 and later. Any exception leaves background null,
            // and drawContent then fills black.
            if (background == null) {
                runCatching {
                    if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        background = wallpaperManager.drawable
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        background = wallpaperManager.getBuiltInDrawable(
                            WallpaperManager.FLAG_SYSTEM,
                        )
                    }
                }
            }
        }

        private fun drawFrame() {
            val holder = surfaceHolder
            var canvas: Canvas? = null
            try {
                if (visible) {
                    canvas = holder.lockCanvas()
                    if (canvas != null) {
                        drawContent(canvas)
                    }
                }
            } finally {
                if (canvas != null && holder.surface.isValid()) {
                    holder.unlockCanvasAndPost(canvas)
                }
            }
            // Clearing first keeps at most one pending redraw, even when onVisibilityChanged has
            // also posted one.
            handler.removeCallbacks(drawRunnable)
            if (visible) {
                handler.postDelayed(drawRunnable, 1000L)
            }
        }

        private fun drawContent(canvas: Canvas) {
            if (background == null) {
                canvas.drawColor(backgroundColor)
            } else {
                background!!.setBounds(0, 0, canvas.width, canvas.height)
                background!!.draw(canvas)
            }

            // Until onSurfaceChanged reports a size, only the background is drawn.
            if (surfaceWidth < 1 || surfaceHeight < 1) {
                return
            }

            // A new bitmap is made every frame. Example on a 1080x2400 surface: the bitmap is 648
            // px square, posX is (1080 - 648) / 2 = 216, and posY is (2400 - 648) * 0.35 = 613.2,
            // drawn at 613.
            val bitmapSize = (surfaceWidth * 0.6).toInt()
            clockBitmap = Bitmap.createBitmap(
                bitmapSize,
                bitmapSize,
                Bitmap.Config.ARGB_8888
            )
            val bitmapCanvas = Canvas(clockBitmap!!)
            clock.draw(bitmapCanvas)

            val posX = ((surfaceWidth - clockBitmap!!.width) / 2).toFloat()
            val posY = (surfaceHeight - clockBitmap!!.height) * 0.35
            canvas.drawBitmap(clockBitmap!!, posX, posY.toInt().toFloat(), paint)
        }


        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            surfaceWidth = width
            surfaceHeight = height
            super.onSurfaceChanged(holder, format, width, height)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // Clearing visible also stops a drawFrame call that is already running from re-posting
            // itself.
            visible = false
            handler.removeCallbacks(drawRunnable)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                handler.post(drawRunnable)
            } else {
                handler.removeCallbacks(drawRunnable)
            }
        }
    }
}
