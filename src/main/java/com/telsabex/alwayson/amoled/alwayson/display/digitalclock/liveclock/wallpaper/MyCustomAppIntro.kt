/*
 * Shows a three-slide onboarding with AppIntro and then moves on to PermissionAct. Done and Skip
 * take the same route: they start PermissionAct and call finishAffinity.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment

@Suppress("DEPRECATION")
class MyCustomAppIntro : AppIntro() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("Test123", "nextActivity:  3")
        // The slides receive colour resource ids for backgroundColor. The indicator below receives
        // resolved colour values.
        addSlide(
            AppIntroFragment.createInstance(
                imageDrawable = R.drawable.introduction1,
                title = getString(R.string.app_name),
                description = getString(R.string.desc_intro1),

                backgroundColor = R.color.colorPrimary
            )
        )
        addSlide(
            AppIntroFragment.createInstance(
                title = getString(R.string.text_intro2),
                description = getString(R.string.desc_intro2),
                backgroundColor = R.color.intro_fragment,
                imageDrawable = R.drawable.introduction2
            ))
        addSlide(
            AppIntroFragment.createInstance(
                title =   getString(R.string.text_intro3) ,
                description = getString(R.string.desc_intro3),
                backgroundColor = R.color.intro_fragment2,
                imageDrawable = R.drawable.introduction3
                )
        )
        // The dot indicator is switched on explicitly before its colours are set.
        setIndicatorEnabled(true)
        // In AppIntro the first colour marks the current slide and the second marks the other
        // slides.
        setIndicatorColor(
            ContextCompat.getColor(this, R.color.black),
            ContextCompat.getColor(this, R.color.secondText)
        )

    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        startActivity(
            Intent(this,PermissionAct::class.java))
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so Back from PermissionAct does not return to the intro.
        finishAffinity()

    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        startActivity(Intent(this,PermissionAct::class.java))
        // Skipping ends exactly like finishing the slides, so every exit from the intro leads to
        // the permission screen.
        finishAffinity()
    }
}
