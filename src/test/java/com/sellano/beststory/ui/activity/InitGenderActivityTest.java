/*
 * Drives the first-run path under Robolectric: a splash screen leads to the gender screen, where
 * two clicks make and confirm a choice, and the intent started next is captured. The first test
 * checks that this choice leads to LoginActivity and stores "female", and that a later splash
 * launch skips the gender screen. The second test sends a launcher intent carrying a book id
 * through splash and login, and expects MainActivity to open that book's detail page.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.settings.UserSettings;

import core.base.app.local.CacheManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitGenderActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, so any activity that checks storage-read permission finds it
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static Intent chooseGirl() throws Exception {
        // The condition handed to AppRun.launch becomes true only once CacheManager holds a
        // non-empty "sign" string.
        Intent next = AppRun.launch(SplashActivity.class, () -> !CacheManager.getInstance().getString("sign").isEmpty());
        InitGenderActivity gender = (InitGenderActivity) AppRun.start(next);
        // The first test relies on this click followed by the actionButton click to store the
        // gender "female".
        gender.binding.detailLayout.performClick();
        gender.binding.actionButton.performClick();
        return shadowOf(gender).getNextStartedActivity();
    }

    @Test
    public void firstStartStoresTheChoiceAndALaterStartGoesStraightToLogin() throws Exception {
        Intent login = chooseGirl();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("female", UserSettings.getInstance().getGender());

        // The condition is true at once, so the intent returned is what splash starts after a
        // gender has been stored, and it must name LoginActivity.
        Intent next = AppRun.launch(SplashActivity.class, () -> true);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPushBookOpensAfterLogin() throws Exception {
        chooseGirl();
        // The book id goes in as the String "2", yet the detail intent is later read with
        // getIntExtra and must hold the int 2.
        Intent push = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("book_id", "2");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        // Advances the main looper by five seconds so that splash work posted with a delay runs
        // before its next intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        LoginActivity login = (LoginActivity) AppRun.start(shadowOf(splash).getNextStartedActivity());
        // bodyText is the same control the login test uses to continue as a guest.
        login.binding.bodyText.performClick();
        MainActivity main = (MainActivity) AppRun.start(shadowOf(login).getNextStartedActivity());

        Intent book = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(2, book.getIntExtra("book_id", 0));
    }
}
