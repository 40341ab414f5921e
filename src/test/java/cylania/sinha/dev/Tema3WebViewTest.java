/*
 * Robolectric tests for four WebView subclasses, each built the way a layout inflater would build
 * it. The first test checks that each view loads its own bundled asset page and sets its settings.
 * The second checks that the view's client keeps a followed link inside the same view.
 */
package cylania.sinha.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Tema3WebViewTest {

	/**
	 * Order matters: position n-1 pairs with asset folder offline{n}tema3 and marker "Ad n".
	 */
	private static final Class<?>[] VIEWS = { PanaciAds1_Tema3WebView.class, PanaciAds2_Tema3WebView.class,
			PanaciAds3_Tema3WebView.class, PanaciAds4_Tema3WebView.class };

	/** Builds the view the way a layout's inflater does, through its (Context, AttributeSet) constructor. */
	private static WebView inflate(Class<?> view) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// An empty attribute set means only the constructor's own setup is tested.
		AttributeSet attrs = Robolectric.buildAttributeSet().build();
		return (WebView) view.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
	}

	@Test
	public void eachViewLoadsItsBundledPageWithItsSettings() throws Exception {
		// Counting from 1 matches the asset numbering; for example, n=3 checks
		// offline3tema3/adindex.html for "Ad 3<".
		for (int n = 1; n <= VIEWS.length; n++) {
			WebView view = inflate(VIEWS[n - 1]);
			String page = "offline" + n + "tema3/adindex.html";
			// The last loaded URL here can only come from the constructor.
			assertEquals("file:///android_asset/" + page, shadowOf(view).getLastLoadedUrl());
			try (InputStream in = view.getContext().getAssets().open(page)) {
				// The trailing "<" stops "Ad 1" from also matching "Ad 12".
				assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Ad " + n + "<"));
			}
			WebSettings settings = view.getSettings();
			assertTrue(settings.getJavaScriptEnabled());
			assertTrue(settings.getBuiltInZoomControls());
			assertEquals("1", settings.getUserAgentString());
		}
	}

	@Test
	public void aFollowedLinkOpensInTheSameView() throws Exception {
		for (Class<?> type : VIEWS) {
			WebView view = inflate(type);
			String url = "https://example.com/next.html";
			// True means the client handled the URL itself; the next assert shows it did so by
			// loading the URL into this view.
			assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
			assertEquals(url, shadowOf(view).getLastLoadedUrl());
		}
	}
}
