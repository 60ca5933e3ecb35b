/*
 * Stand-in for the PDF viewer library's view (not served by a registry): keeps the document it is
 * given and, on load, opens it with Android's PdfRenderer, counts its pages and draws the page it
 * shows scaled to the view's width. A document that can't be opened draws nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {
    private File file;
    private int currentPage;
    private int pageCount;
    private Bitmap page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public File getFile() {
        return file;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    private void load(Configurator c) {
        file = c.file;
        currentPage = c.defaultPage;
        pageCount = 0;
        page = null;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            pageCount = renderer.getPageCount();
            currentPage = Math.max(0, Math.min(currentPage, pageCount - 1));
            if (pageCount > 0) page = render(renderer.openPage(currentPage));
        } catch (Exception | LinkageError e) {
            pageCount = 0;
        }
        invalidate();
    }

    private Bitmap render(PdfRenderer.Page p) {
        try {
            int width = Math.max(1, getResources().getDisplayMetrics().widthPixels);
            int height = Math.max(1, width * p.getHeight() / Math.max(1, p.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            p.close();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (page != null) {
            float scale = (float) getWidth() / page.getWidth();
            canvas.save();
            canvas.scale(scale, scale);
            canvas.drawBitmap(page, 0, 0, null);
            canvas.restore();
        }
    }

    /**
     * The settings of one load, ended by load(). The stand-in shows one page, so the swipe
     * direction has no effect, and PdfRenderer draws a page's annotations either way.
     */
    public class Configurator {
        private final File file;
        private int defaultPage;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotations) {
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
