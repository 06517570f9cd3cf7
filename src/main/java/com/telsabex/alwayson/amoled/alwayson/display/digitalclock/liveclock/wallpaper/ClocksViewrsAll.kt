/*
 * Shows a swipeable preview of one group of clock designs and lets the user preview, apply or set
 * the selected one as a live wallpaper. The starting id comes from the launching intent; the pager
 * holds the group that contains it, and every page change, arrow tap and dialog action reads or
 * updates the shared clockNumber. Ids that are neither purchased nor listed in FeatureIds are
 * locked; choosing one opens a rewarded-ad prompt that unlocks it once the ad is dismissed. Unless
 * the user has purchased, a native ad fills the bottom container, and that ad is destroyed with
 * the activity.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper

import app.clock.ClockPagerAdapter
import app.clock.FeatureIds
import app.clock.SettingsStore
import app.databinding.AdUnifiedSmartBinding

import android.app.Dialog
import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.selteria.clock.Clock
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils.ClockWallpaperService

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.OnColorSelectedListener
import com.flask.colorpicker.builder.ColorPickerDialogBuilder

/**
 * clockNumber is the one piece of selection state: the pager listener writes it, and the lock
 * check, the dialogs, the color restart and the ad callbacks all read it at the moment they run.
 */
class ClocksViewrsAll : AppCompatActivity() {

    /**
     * Resolved on first use, which is inside canSetWallpaper on API 24 and above.
     */
    private val wallpaperManager by lazy { getSystemService(WALLPAPER_SERVICE) as WallpaperManager }
    /**
     * Built once and reused by both dialogs; the extra names this app's wallpaper service, so the
     * system picker opens with that service preselected.
     */
    private val liveWallpaperIntent by lazy {
        Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
            putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(applicationContext, ClockWallpaperService::class.java))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * Holds the native ad currently on screen so it can be destroyed when replaced, when loading
     * fails, or in onDestroy.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Kept as a field so onStop can close it if the activity leaves the screen while the rewarded
     * ad is still loading.
     */
    private var progressDialog: ProgressDialog? = null

    private lateinit var settings: SettingsStore
    private lateinit var adLayout: FrameLayout
    private var clockView: Clock? = null

    lateinit var mainImage: ImageView
    lateinit var gifClock: ImageView
    lateinit var gifLayout: FrameLayout
    lateinit var swipeLayout: LinearLayout
    lateinit var right: ImageView
    lateinit var premiuum: ImageView
    lateinit var viewPager: ViewPager
    lateinit var viewPagerAdapter: ClockPagerAdapter

    /**
     * Id of the clock now shown; it starts from the intent and changes on every page selection.
     */
    var clockNumber : Int = 1
    private var savedClockIndex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_clock_show)
        // Has to be ready before the purchased check below and before any isPremiumLocked call.
        settings = SettingsStore(this)

        adLayout = findViewById(R.id.adLayout)
        // Buyers get no ad container and no ad request.
        if (settings.purchased) {
            adLayout.visibility = View.GONE
        } else {
            adLayout.visibility = View.VISIBLE
            loadNativeAd()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mainImage = findViewById(R.id.mainImage)
        gifClock = findViewById(R.id.gifClock)
        gifLayout = findViewById(R.id.gifLayout)
        swipeLayout = findViewById(R.id.swipe)
        right = findViewById(R.id.right)
        premiuum = findViewById(R.id.premiuum)
        // The default 1 is the first id of the 1..26 group.
        clockNumber = intent.getIntExtra("clockNumber", 1)
        loadMainImage(clockNumber)
        savedClockIndex = settings.liveWallpaperClockNum


        viewPager = findViewById(R.id.idViewPager)
        // The pager only holds the group containing the starting id, so swiping never leaves that
        // group.
        viewPagerAdapter = ClockPagerAdapter(this, getClockList(clockNumber))
        viewPager.setAdapter(viewPagerAdapter)
        if (isPremiumLocked()) {
            premiuum.visibility = View.VISIBLE
        } else {
            premiuum.visibility = View.INVISIBLE
        }

        // For example, a start id of 140 sits at index 39 of the 101..158 group, so the pager
        // opens there.
        viewPager.setCurrentItem(viewPagerAdapter.getClockList().indexOf(clockNumber))

        findViewById<ImageView>(R.id.left).setOnClickListener {
            val i = clockNumber - 1
            // At the first id of a group, such as 1 or 31, the previous id is outside the list and
            // indexOf returns -1.
            viewPager.setCurrentItem(viewPagerAdapter.getClockList().indexOf(i))
            if (isPremiumLocked()) {
                premiuum.visibility = View.VISIBLE
            } else {
                premiuum.visibility = View.INVISIBLE
            }
        }

        right.setOnClickListener {
            // At the last id of a group, such as 26 or 206, the next id is not in the list and
            // indexOf returns -1.
            val i = clockNumber + 1
            viewPager.setCurrentItem(viewPagerAdapter.getClockList().indexOf(i))
            if (isPremiumLocked()) {
                premiuum.visibility = View.VISIBLE
            } else {
                premiuum.visibility = View.INVISIBLE
            }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(i: Int) {
                // Positions map straight into the adapter's list, so position 5 in the 31..60
                // group makes clockNumber 36.
                clockNumber = viewPagerAdapter.getClockList()[i]
                loadMainImage(clockNumber)
                if (isPremiumLocked()) {
                    premiuum.visibility = View.VISIBLE
                } else {
                    premiuum.visibility = View.INVISIBLE
                }
            }
            override fun onPageScrollStateChanged(i: Int) {}
        })


        findViewById<View>(R.id.settings_action).setOnClickListener {
            startActivity(Intent(this, MainSettings::class.java))
        }
        findViewById<View>(R.id.view_action).setOnClickListener { showViewDialog() }
        findViewById<View>(R.id.color_action).setOnClickListener { showColorPicker() }
        findViewById<View>(R.id.apply_action).setOnClickListener { showApplyDialog() }
    }

    /**
     * Each asset view is registered on the NativeAdView before setNativeAd, so the SDK can tie
     * clicks and impressions to it. A missing body, call to action or rating is made INVISIBLE and
     * keeps its space, while a missing icon is GONE and collapses.
     */
    private fun bindNativeAd(nativeAd: NativeAd, binding: AdUnifiedSmartBinding) {
        val nativeAdView = binding.root
        nativeAdView.headlineView = binding.adHeadline
        nativeAdView.bodyView = binding.adBody
        nativeAdView.callToActionView = binding.adCallToAction
        nativeAdView.iconView = binding.adAppIcon
        nativeAdView.starRatingView = binding.adStars


        binding.adHeadline.text = nativeAd.headline
        if (nativeAd.body == null) {
            binding.adBody.visibility = View.INVISIBLE
        } else {
            binding.adBody.visibility = View.VISIBLE
            binding.adBody.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            binding.adCallToAction.visibility = View.INVISIBLE
        } else {
            binding.adCallToAction.visibility = View.VISIBLE
            binding.adCallToAction.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            binding.adAppIcon.visibility = View.GONE
        } else {
            binding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
            binding.adAppIcon.visibility = View.VISIBLE
        }
        if (nativeAd.starRating == null) {
            binding.adStars.visibility = View.INVISIBLE
        } else {
            // starRating is a Double; the null check above makes the non-null assertion hold here.
            binding.adStars.rating = nativeAd.starRating!!.toFloat()
            binding.adStars.visibility = View.VISIBLE
        }
        // Called last, after every asset view is set.
        nativeAdView.setNativeAd(nativeAd)
    }

    private fun showViewDialog() {
        val dialog = Dialog(this, R.style.RoundedCornersDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.clock_chooser_preview)
        // The badge reflects the lock state of the id selected when the dialog opens.
        dialog.findViewById<ImageView>(R.id.premium).visibility = if (isPremiumLocked()) View.VISIBLE else View.GONE
        dialog.findViewById<LinearLayout>(R.id.alwaysOnDisplay).setOnClickListener {
            dialog.dismiss()
            // Locked ids go to the reward prompt with toApply true, which later makes openAfterAd
            // open the preview screen.
            if (isPremiumLocked()) {
                showRewardedDialog(true)
            } else {
                val intent = Intent(this@ClocksViewrsAll, AmoledScreen::class.java)
                intent.putExtra("clockNum", clockNumber)
                startActivity(intent)
            }
        }
        dialog.findViewById<LinearLayout>(R.id.liveWallpaper).setOnClickListener {
            dialog.dismiss()
            // Checks that the picker activity resolves and, on API 24 and above, that the device
            // allows wallpapers; any failure, or an exception from startActivity, shows the same
            // toast.
            if (canSetWallpaper()) {
                try {
                    // The chosen id is saved before the picker starts, so it is already stored
                    // whether or not the user confirms there.
                    settings.liveWallpaperClockNum =clockNumber
                    startActivity(liveWallpaperIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(applicationContext, getString(R.string.wallpaper_not_supported), Toast.LENGTH_LONG).show()
                }
            } else Toast.makeText(applicationContext, getString(R.string.wallpaper_not_supported), Toast.LENGTH_LONG).show()
        }
        dialog.findViewById<ImageView>(R.id.closeButton).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener { dialog.dismiss() }

        dialog.show()
    }


    private fun showApplyDialog() {
        val dialog = Dialog(this, R.style.RoundedCornersDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.clock_chooser_apply)
        dialog.findViewById<ImageView>(R.id.premium).visibility = if (isPremiumLocked()) View.VISIBLE else View.GONE
        dialog.findViewById<LinearLayout>(R.id.alwaysOnDisplay).setOnClickListener {
            dialog.dismiss()
            // Unlike the preview dialog, this path leads to applyClock, which stores the id
            // instead of opening a screen.
            applyClock()
        }
        dialog.findViewById<LinearLayout>(R.id.liveWallpaper).setOnClickListener {
            dialog.cancel()
            if (canSetWallpaper()) {
                try {
                    settings.liveWallpaperClockNum =clockNumber
                    startActivity(liveWallpaperIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(applicationContext, getString(R.string.wallpaper_not_supported), Toast.LENGTH_LONG).show()
                }
            } else Toast.makeText(applicationContext, getString(R.string.wallpaper_not_supported), Toast.LENGTH_LONG).show()
        }
        dialog.findViewById<ImageView>(R.id.closeButton).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * A locked id leads to the reward prompt with toApply false; an unlocked one is stored as the
     * active clock and mainService is turned on.
     */
    private fun applyClock() {
        if (isPremiumLocked()) {
            showRewardedDialog(false)
        } else {
            settings.clockNumber = clockNumber
            settings.mainService = true
            showAppliedDialog()
        }
    }

    private fun showAppliedDialog() {
        val dialog = Dialog(this, R.style.RoundedCornersDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Cannot be cancelled by back or an outside touch, so the activity closes only through its
        // two buttons.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.clock_applied_dialog_layout)
        dialog.findViewById<TextView>(R.id.done).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<ImageView>(R.id.closeButton).setOnClickListener { dialog.dismiss() }
        // Either button dismisses the dialog, and that dismissal closes the activity.
        dialog.setOnDismissListener { finish() }
        dialog.show()
    }



    private fun showColorPicker() {
        // Starts from the saved valuesColor; picking a color while dragging only logs it, and
        // nothing is stored until OK.
        ColorPickerDialogBuilder.with(this)
            .setTitle(getString(R.string.choose_color))
            .initialColor(settings.valuesColor)
            .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
            .density(8)
            .setOnColorSelectedListener(object : OnColorSelectedListener {
                override fun onColorSelected(i: Int) {
                    Log.i("onColorSelected", "onColorSelected: $i")
                }
            }).setPositiveButton("ok") { dialog, i, _ ->
                dialog.dismiss()
                // Storing the color and then restarting this activity with its own intent redraws
                // the screen in the new color; clockNumber goes into the intent so the restart
                // opens on the same clock.
                settings.valuesColor = i
                intent.putExtra("clockNumber",clockNumber)
                startActivity(intent)
                finish()
                // Zero animations make the restart look like an in-place refresh.
                overridePendingTransition(0,0)

            }
            .setNegativeButton(getString(R.string.cancel)) { di, _ -> di.dismiss() }
            .build()
            .show()
    }


    // Returns the range of clock ids that contains the given clock, or an empty list.
    fun getClockList(clockId: Int): ArrayList<Int> {
        // The lists are rebuilt on each call. The five ranges do not overlap, so the order of the
        // when branches does not change the result.
        val group1: ArrayList<Int> = ArrayList()
        for (id in 1..26) {
            group1.add(id)
        }
        val group2: ArrayList<Int> = ArrayList()
        for (id in 101..158) {
            group2.add(id)
        }
        val group3: ArrayList<Int> = ArrayList()
        for (id in 61..75) {
            group3.add(id)
        }
        val group4: ArrayList<Int> = ArrayList()
        for (id in 31..60) {
            group4.add(id)
        }
        val group5: ArrayList<Int> = ArrayList()
        for (id in 201..206) {
            group5.add(id)
        }

        // For example, 45 falls in 31..60 and gets that 30-item list, while 80 or 300 gets an
        // empty list and the pager has no pages.
        return when {
            group1.contains(clockId) -> group1
            group4.contains(clockId) -> group4
            group2.contains(clockId) -> group2
            group3.contains(clockId) -> group3
            group5.contains(clockId) -> group5
            else -> ArrayList<Int>()
        }
    }


    private fun loadMainImage(i: Int) {


        // Ids 76 through 99 only make the image visible without loading anything, and ids outside
        // 61..99 leave its visibility as it is.
        if (i in 61..99) {
            mainImage.visibility = View.VISIBLE
            when (i) {
                // Each id from 61 to 75 maps to the drawable numbered id minus 60, so 68 loads
                // image8.
                61 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image1)).into(mainImage)
                62 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image2)).into(mainImage)
                63 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image3)).into(mainImage)
                64 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image4)).into(mainImage)
                65 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image5)).into(mainImage)
                66 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image6)).into(mainImage)
                67 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image7)).into(mainImage)
                68 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image8)).into(mainImage)
                69 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image9)).into(mainImage)
                70 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image10)).into(mainImage)
                71 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image11)).into(mainImage)
                72 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image12)).into(mainImage)
                73 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image13)).into(mainImage)
                74 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image14)).into(mainImage)
                75 -> Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.image15)).into(mainImage)
            }
        }
    }

    /**
     * The flag is passed through loadRewardedAd to openAfterAd unchanged; closing this dialog
     * drops the request without loading an ad.
     */
    private fun showRewardedDialog(toApply: Boolean) {
        val dialog = Dialog(this, R.style.RoundedCornersDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.rewarded_layout)

        dialog.findViewById<AppCompatButton>(R.id.closeButton).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<AppCompatButton>(R.id.watchAd).setOnClickListener {
            dialog.dismiss()
            loadRewardedAd(toApply)
        }

        dialog.show()
    }

    private fun isPremiumLocked(): Boolean {
        // A purchase unlocks everything. Otherwise an id counts as locked unless it is in
        // FeatureIds.INSTANCE.featureIds, the set that a dismissed rewarded ad adds to.
        return if (settings.purchased) false else !FeatureIds.INSTANCE.featureIds.contains(clockNumber)
    }


    /**
     * Mirrors the unlocked branches: toApply true opens the preview screen for the current id,
     * false stores it as the clock and shows the applied dialog.
     */
    private fun openAfterAd(toApply: Boolean) {
        if (toApply) {
            startActivity(Intent(this, AmoledScreen::class.java).putExtra("clockNum", clockNumber))
        } else {
            settings.clockNumber = clockNumber
            settings.mainService = true
            showAppliedDialog()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The event is reported as handled in both cases, but the activity finishes only
                // when there is no parent activity intent.
                if (parentActivityIntent == null) finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun canSetWallpaper(): Boolean {
        // Fails when no activity on the device handles the live-wallpaper change intent.
        val mainActivity = liveWallpaperIntent.resolveActivity(packageManager) != null
        // isSetWallpaperAllowed only exists from API 24, so older versions skip both manager
        // checks and rely on the intent check alone.
        val service = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
                (wallpaperManager.isWallpaperSupported && wallpaperManager.isSetWallpaperAllowed)
        return mainActivity && service
    }

    private fun loadNativeAd() {
        // An unbound ad layout fills the container right away and stays there if the load fails.
        val binding = AdUnifiedSmartBinding.inflate(layoutInflater)
        adLayout.removeAllViews()
        adLayout.addView(binding.root)

        val adLoader = AdLoader.Builder(this, getString(R.string.native_clocks))
            .forNativeAd { nativeAd1 ->
                if (isDestroyed || isFinishing || isChangingConfigurations) {
                    nativeAd1.destroy()
                    return@forNativeAd
                }
                // Destroying the earlier ad before replacing the reference keeps only one live ad
                // at a time.
                nativeAd?.destroy()
                nativeAd = nativeAd1

                // A fresh layout is inflated for each ad instead of reusing the placeholder added
                // above.
                val nativeBinding = AdUnifiedSmartBinding.inflate(layoutInflater)
                bindNativeAd(nativeAd!!, nativeBinding)
                adLayout.removeAllViews()
                adLayout.addView(nativeBinding.root)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Any ad loaded earlier is destroyed, but the container keeps whatever view it
                    // already holds.
                    nativeAd?.destroy()
                    nativeAd = null
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun loadRewardedAd(toApply: Boolean) {
        // The dialog cannot be cancelled, so it blocks the screen until the load callback or
        // onStop dismisses it.
        progressDialog = ProgressDialog(this).apply {
            setTitle("Please wait.")
            setMessage("Loading rewarded AD.")
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }

        RewardedInterstitialAd.load(
            this,
            getString(R.string.rewarded_ad),
            AdRequest.Builder().build(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    // If the activity is going away, the ad is left unshown and the progress
                    // dialog is not dismissed here.
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    try {
                        progressDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // The unlock is recorded when the ad is dismissed, and clockNumber is
                            // read at that point, which is after the ad has covered the screen.
                            FeatureIds.INSTANCE.featureIds.add(clockNumber)
                            runOnUiThread { openAfterAd(toApply) }
                        }
                    }

                    // The reward callback is empty; all follow-up work runs in the dismissal
                    // callback above.
                    ad.show(this@ClocksViewrsAll) { }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // The failure toast is skipped while the activity is finishing, and so is
                    // dismissing the dialog.
                    if (isDestroyed || isFinishing) return
                    try {
                        runOnUiThread {
                            progressDialog?.dismiss()
                            Toast.makeText(applicationContext, "Ad Loading failed. please try again", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }


    override fun onStop() {
        super.onStop()
        // Closes the loading dialog if the user leaves while the rewarded ad is still loading.
        progressDialog?.dismiss()
    }

    override fun onDestroy() {
        clockView = null
        // The native ad is destroyed before super.onDestroy, while the activity is still alive.
        nativeAd?.destroy()
        super.onDestroy()
    }



}
