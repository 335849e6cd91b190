/*
 * Shows HTML text in a TextView and, for markup that contains img tags, reloads it with the images
 * in the background. Each call first looks in a small shared cache keyed by the source's hash. On
 * a miss it shows the image-free rendering at once; when the markup has images, an AsyncTask then
 * fetches each image synchronously with Glide, builds the full rendering, stores it in the cache
 * and sets it on the view. Only renderings with images are cached. The cache is shared by every
 * caller and locked on itself.
 */
package dratenia.app.com.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.XMLReader;

import dratenia.app.com.AppContext;

/**
 * Html 解析，含图片时在后台加载网络图片并缓存解析结果
 */
public class HtmlFromUtils {

	/**
	 * Keeps the application context so the handler does not hold on to an activity.
	 */
	private static class URLTagHandler implements Html.TagHandler {
		private Context mContext;

		public URLTagHandler (Context c) {
			mContext = c.getApplicationContext();
		}

		private class ClickableImage extends ClickableSpan {
			private String url;
			private Context context;

			public ClickableImage (Context context, String url) {
				this.context = context;
				this.url = url;
			}

			@Override
			public void onClick (View view) {
			}
		}

		@Override
		public void handleTag (boolean opening, String tag, Editable editable, XMLReader reader) {

			// When Html reaches an img tag, the image was just appended as one character carrying
			// an ImageSpan, so the span is looked up at the last position. That span must exist
			// there, or list[0] fails. The clickable span covers the same character and takes over
			// the image source.
			if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
				int len = editable.length();

				ImageSpan[] list = editable.getSpans(len - 1, len, ImageSpan.class);
				String url = list[0].getSource();
				editable.setSpan(new ClickableImage(mContext, url), len - 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}

	/**
	 * Access order plus the size check makes a least-recently-used cache of five entries: a get
	 * moves an entry to the newest end, and the sixth insert evicts the oldest.
	 */
	private static final Map<String, CharSequence> htmlCache = new LinkedHashMap<String, CharSequence>(5, 0.75f, true) {
		@Override
		protected boolean removeEldestEntry (Map.Entry entry) {
			return size() > 5;
		}
	};

	public static void setTextFromHtml (Context context, final TextView v, String sources) {
		if (TextUtils.isEmpty(sources) || context == null || v == null) {
			return;
		}
		// Keyed by hash code, so two different sources with the same hash share one entry.
		final String key = "" + sources.hashCode();
		// Locked because the background task writes to the same map.
		synchronized (htmlCache) {
			CharSequence cached = htmlCache.get(key);
			if (cached != null) {
				v.setText(cached);
				return;
			}
		}
		// The view gets the text at once without images, so content appears even while images
		// load.
		final CharSequence sequence = Html.fromHtml(sources);
		v.setText(sequence);
		// Text without images is never cached and is parsed again on every call.
		if (!sources.contains("<img")) {
			return;
		}

		// The parsed result is held in a field so it passes from the background thread to
		// onPostExecute on the main thread.
		class Task extends AsyncTask<Void, Void, Void> {
			CharSequence charSequence;

			@Override
			protected Void doInBackground (Void... params) {

				Html.ImageGetter imageGetter = new Html.ImageGetter() {
					@Override
					public Drawable getDrawable (String source) {
						Drawable d = null;
						try {
							// Blocking on the Glide future is possible because this runs in
							// doInBackground; any load failure leaves the drawable null.
							d = Glide.with(AppContext.getAppContext())
									.asDrawable()
									.load(source)
									.submit().get();
						} catch(Exception e){

						}

						if (d != null) {
							// An ImageSpan draws at its drawable's bounds, so they are set to the
							// loaded image's minimum size.
							d.setBounds(0, 0,
									d.getMinimumWidth(),
									d.getMinimumHeight());
						} else
							return null;

						return d;

					}
				};
				charSequence = Html.fromHtml(sources, imageGetter, null);
				synchronized (htmlCache) {
					// Cached only after every image has been loaded, so a later hit shows the full
					// rendering at once.
					htmlCache.put(key, charSequence);
				}
				return null;
			}

			@Override
			protected void onPostExecute (Void aVoid) {
				// Runs on the main thread and replaces the image-free text set earlier.
				if (charSequence != null) {
					v.setText(charSequence);
				}
			}
		}
		new Task().execute();
	}

}
