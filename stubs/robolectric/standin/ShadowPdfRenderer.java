// Stand-in for the platform's native PDF engine behind android.graphics.pdf.PdfRenderer (it can't
// load under Robolectric): reads the file's page objects and their MediaBox sizes, and renders a
// page as white paper with the lines of text its content stream shows (Tj), no fonts or graphics.
package standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    @RealObject
    private PdfRenderer realRenderer;
    private final List<int[]> sizes = new ArrayList<>();
    private final List<List<String>> texts = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(input.getFileDescriptor()); // not closed: the caller owns the descriptor
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        String pdf = out.toString(StandardCharsets.ISO_8859_1.name());
        if (!pdf.startsWith("%PDF")) throw new IOException("not a PDF document");
        Matcher page = Pattern.compile("<<(?:(?!endobj).)*?/Type\\s*/Page(?![a-zA-Z])(?:(?!endobj).)*", Pattern.DOTALL).matcher(pdf);
        while (page.find()) {
            Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)").matcher(page.group());
            sizes.add(box.find()
                    ? new int[]{(int) (Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1))),
                    (int) (Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2)))}
                    : new int[]{612, 792});
            List<String> lines = new ArrayList<>();
            Matcher contents = Pattern.compile("/Contents\\s+(\\d+)\\s+0\\s+R").matcher(page.group());
            if (contents.find()) {
                Matcher stream = Pattern.compile("(?m)^" + contents.group(1) + " 0 obj.*?stream\\r?\\n(.*?)endstream", Pattern.DOTALL).matcher(pdf);
                if (stream.find()) {
                    Matcher tj = Pattern.compile("\\((.*?)\\)\\s*Tj").matcher(stream.group(1));
                    while (tj.find()) lines.add(tj.group(1));
                }
            }
            texts.add(lines);
        }
        if (sizes.isEmpty()) throw new IOException("no pages");
    }

    @Implementation
    protected int getPageCount() {
        return sizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= sizes.size()) throw new IllegalArgumentException("Invalid page index");
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    /** Leaves the descriptor open: Robolectric can't close one on JDK 17 without --add-opens java.io. */
    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer doc;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.doc = Shadow.extract(renderer);
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return doc.sizes.get(index)[0];
        }

        @Implementation
        protected int getHeight() {
            return doc.sizes.get(index)[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            Canvas canvas = new Canvas(destination);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            float scale = destination.getWidth() / (float) getWidth();
            paint.setTextSize(14 * scale);
            float y = 50 * scale;
            for (String line : doc.texts.get(index)) {
                canvas.drawText(line, 40 * scale, y, paint);
                y += 20 * scale;
            }
        }

        @Implementation
        protected void close() {
        }
    }
}
