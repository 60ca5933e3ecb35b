/*
 * Shows a local PDF whose path arrives as the "path" intent extra, under a toolbar whose back
 * button closes the screen. initView reads the path and initData loads it into the bound PDF view.
 */
package com.mibenix.probe.ui.mainpage.sto;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityPdfViewBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.io.File;

public class PdfViewActivity extends BaseNoModelWhiteActivity<ActivityPdfViewBinding> {

    private PDFView pdfView;
    private String filePath;

    @Override
    protected int onCreate() {
        return R.layout.activity_pdf_view;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Opens at the first page, scrolls vertically and renders annotations.
     */
    private void displayFromFile(String path) {
        dataBinding.pdfView.fromFile(new File(path))
                .defaultPage(0)
                .swipeHorizontal(false)
                .enableAnnotationRendering(true)
                .load();
    }

    private void initToolbar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.view_pdf_file));
        dataBinding.toolbarView.imBack.setOnClickListener(v -> onBackClick(v));
    }

    @Override
    protected void initData() {
        // filePath is only assigned in initView, so this load depends on initView having run
        // first.
        displayFromFile(filePath);
    }

    @Override
    protected void initView() {
        initToolbar();
        filePath = getIntent().getStringExtra("path");
    }
}
