/*
 * Robolectric tests of the dearcare documents. The tab fills three lists from the backend started
 * by StubBackend. A tapped entry starts HtmlShowActivity with the section type as a string extra
 * and the document id as an optional int extra, and that screen titles itself from the type and
 * loads a view URL built from the id. The question button opens HtmlShowQuestionActivity on the
 * question-list URL. The served HTML is fetched directly with OkHttp to check the content the page
 * would show.
 */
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
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.fragment.DearCareFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dearcare tab's document lists, a document page, the question page, the FAQ screen. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void noStoredUser() {
        // Clearing all tables keeps a user stored by an earlier test from affecting this one.
        MmkApp.getInstance().getDatabase().clearAllTables();
    }

    static String get(String url) throws IOException {
        // Makes a blocking request and returns the whole body as a string.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title_name)).getText().toString();
    }

    static String loaded(Activity a) {
        // Robolectric records the last URL handed to the WebView; null means nothing was loaded.
        return shadowOf((android.webkit.WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static Activity page(String type, Integer id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlShowActivity.class).putExtra("type", type);
        // The "value" extra is added only when an id is given, which lets a test open the page
        // with the type alone.
        return Robolectric.buildActivity(HtmlShowActivity.class, id == null ? intent : intent.putExtra("value", id)).setup().get();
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
        // The lists fill after the backend replies, so the test waits for the handbook's three
        // entries before reading the other two lists.
        StubBackend.waitFor(() -> handbook.getAdapter().getItemCount() == 3);
        assertEquals(3, tab.getBinding().rvProductIntroduction.getAdapter().getItemCount());
        assertEquals(2, tab.getBinding().rvProductVideo.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = handbook.findViewHolderForAdapterPosition(1);
        // The second handbook row shows its title in the item layout's second child.
        assertEquals("Cleaning the probe", ((TextView) ((ViewGroup) second.itemView).getChildAt(1)).getText().toString());
        second.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        // The handbook section is passed as type "2" and resolves to the "User handbook" title
        // below.
        assertEquals("2", next.getStringExtra("type"));
        Activity page = Robolectric.buildActivity(HtmlShowActivity.class, next).setup().get();
        assertEquals("User handbook", title(page));
        String url = StubBackend.base() + "api/doc/view?id=5";
        assertEquals(url, loaded(page));
        // Fetching the same URL confirms that the served page is the one for the tapped entry.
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
        // The title bar's left area acts as back and finishes the page.
        page.findViewById(R.id.ll_title_left).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void sectionTypeNamesThePage() {
        assertEquals("Product introduction", title(page("1", 2)));
        Activity video = page("3", 7);
        assertEquals("Product videos", title(video));
        // Type "3" titles the page "Product videos", and the id 7 ends up in the view URL's query.
        assertTrue(loaded(video).endsWith("api/doc/view?id=7"));
    }

    @Test
    public void pageWithoutIdLoadsNothing() {
        // Without an id no URL is built, so the WebView is never given one.
        assertNull(loaded(page("1", null)));
    }

    @Test
    public void faqScreenOpensWithSearchField() {
        Activity faq = Robolectric.buildActivity(FrequentlyAskedQuestionsActivity.class).setup().get();
        assertEquals("Common questions", title(faq));
        assertEquals("Search", ((TextView) faq.findViewById(R.id.filter_edit)).getHint().toString());
    }
}
