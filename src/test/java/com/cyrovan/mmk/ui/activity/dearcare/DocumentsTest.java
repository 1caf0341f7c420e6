package com.cyrovan.mmk.ui.activity.dearcare;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.fragment.DearCareFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Scanner;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 22: the dearcare tab's document lists, a document page, the question page, the FAQ screen. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    static String get(String url) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title_name)).getText().toString();
    }

    static String loaded(Activity a) {
        return shadowOf((android.webkit.WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(HtmlShowActivity.class, next).setup().get();
    }

    private static DearCareFragment dearcareTab(String phone) throws IOException {
        StubBackend.loggedInUser(phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dearcare_item);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DearCareFragment) {
                return (DearCareFragment) f;
            }
        }
        throw new AssertionError("no dearcare tab");
    }

    @Test
    public void tabListsSectionsAndOpensHandbookPage() throws IOException {
        DearCareFragment tab = dearcareTab("13800001601");
        RecyclerView handbook = tab.getBinding().rvHandbook;
        StubBackend.waitFor(() -> handbook.getAdapter().getItemCount() == 3);
        assertEquals(3, tab.getBinding().rvProductIntroduction.getAdapter().getItemCount());
        assertEquals(2, tab.getBinding().rvProductVideo.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = handbook.findViewHolderForAdapterPosition(1);
        assertEquals("Cleaning the probe", ((TextView) ((ViewGroup) second.itemView).getChildAt(1)).getText().toString());
        second.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("type"));
        Activity page = Robolectric.buildActivity(HtmlShowActivity.class, next).setup().get();
        assertEquals("User handbook", title(page));
        String url = StubBackend.base() + "api/doc/view?id=5";
        assertEquals(url, loaded(page));
        assertTrue(get(url).contains("<h2>Cleaning the probe</h2>"));
    }

    @Test
    public void questionButtonOpensQuestionListAndBackCloses() throws IOException {
        DearCareFragment tab = dearcareTab("13800001602");
        tab.getView().findViewById(R.id.right_btn).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(HtmlShowQuestionActivity.class, next).setup().get();
        assertEquals("Common questions", title(page));
        String url = StubBackend.base() + "api/doc/list?p=QUESTION";
        assertEquals(url, loaded(page));
        String html = get(url);
        assertTrue(html.contains("How often should I train?") && html.contains("When will I notice a change?"));
        page.findViewById(R.id.ll_title_left).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void sectionTypeNamesThePage() {
        Intent intro = new Intent().putExtra("type", "1").putExtra("value", 2);
        Activity page = Robolectric.buildActivity(HtmlShowActivity.class, intro.setClassName("com.cyrovan.mmk", HtmlShowActivity.class.getName())).setup().get();
        assertEquals("Product introduction", title(page));
        Intent video = new Intent().putExtra("type", "3").putExtra("value", 7);
        page = Robolectric.buildActivity(HtmlShowActivity.class, video.setClassName("com.cyrovan.mmk", HtmlShowActivity.class.getName())).setup().get();
        assertEquals("Product videos", title(page));
        assertTrue(loaded(page).endsWith("api/doc/view?id=7"));
    }

    @Test
    public void pageWithoutIdLoadsNothing() {
        Intent noId = new Intent().putExtra("type", "1");
        Activity page = Robolectric.buildActivity(HtmlShowActivity.class, noId.setClassName("com.cyrovan.mmk", HtmlShowActivity.class.getName())).setup().get();
        assertNull(loaded(page));
    }

    @Test
    public void faqScreenOpensWithSearchField() {
        Activity faq = Robolectric.buildActivity(FrequentlyAskedQuestionsActivity.class).setup().get();
        assertEquals("Common questions", title(faq));
        assertEquals("Search", ((TextView) faq.findViewById(R.id.filter_edit)).getHint().toString());
    }
}
