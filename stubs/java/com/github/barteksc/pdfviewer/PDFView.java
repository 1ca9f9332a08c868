// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer; the served build needs the
// native pdfium library, which cannot load here). Pages are rendered with the platform's
// PdfRenderer into a scrolling column of images; where that cannot run, a line states the file
// and its page count.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends FrameLayout {

    private final LinearLayout mPages;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setBackgroundColor(Color.LTGRAY);
        ScrollView scroll = new ScrollView(context);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void show(File file) {
        mPages.removeAllViews();
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // closing the renderer closes the descriptor
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    mPages.addView(image);
                }
            }
        } catch (Throwable e) {
            mPages.removeAllViews();
            TextView text = new TextView(getContext());
            text.setText(file.getName() + " (" + countPages(file) + " pages)");
            mPages.addView(text);
        }
    }

    /** Page count read from the file's page objects ("/Type /Page"), -1 when unreadable. */
    static int countPages(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            Matcher m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(new String(data, 0, read, StandardCharsets.ISO_8859_1));
            int count = 0;
            while (m.find()) count++;
            return count;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Settings for one document; load() shows it. */
    public class Configurator {
        private final File mFile;

        private Configurator(File file) {
            mFile = file;
        }

        public void load() {
            show(mFile);
        }
    }
}
