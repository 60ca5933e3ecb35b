/*
 * Bottom-anchored dialog that lists the AiModel choices, marks the current one with a check, and
 * when a row is tapped reports that model to the listener and closes. The current model is read
 * once in onCreate to build the adapter, so it has to be set before the dialog is first shown.
 * AiModel maps stored string ids back to constants and falls back to QWEN for unknown ids.
 */
package com.mibenix.probe.ui.mainpage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

import java.util.ArrayList;
import java.util.List;

public class ModelSelectionDialog extends Dialog {

    public interface OnModelSelectedListener {
        void onModelSelected(AiModel model);
    }

    private OnModelSelectedListener listener;
    private RecyclerView recyclerView;
    /**
     * Defaults to QWEN, so a dialog built with the one-argument constructor starts with that row
     * checked.
     */
    private AiModel currentModel = AiModel.QWEN;

    public ModelSelectionDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
    }

    public ModelSelectionDialog(@NonNull Context context, AiModel currentModel) {
        super(context, R.style.BottomSheetDialog);
        // A null argument is replaced by QWEN here, so a row is always checked.
        this.currentModel = currentModel != null ? currentModel : AiModel.QWEN;
    }

    public void setCurrentModel(AiModel model) {
        // Only takes effect if called before onCreate, since the adapter copies the value there.
        // Unlike the constructor, it stores null as given, which leaves no row checked.
        this.currentModel = model;
    }

    public void setOnModelSelectedListener(OnModelSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_model_selection);

        Window window = getWindow();
        if (window != null) {
            // Full width, content height, pinned to the bottom edge, with the slide animation
            // taken from R.style.BottomSheetAnimation.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(android.view.Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = R.style.BottomSheetAnimation; // 应用滑动动画
            window.setAttributes(params);
        }

        recyclerView = findViewById(R.id.rv_models);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list order here is the display order.
        List<AiModel> models = new ArrayList<>();
        models.add(AiModel.QWEN);
        models.add(AiModel.GEMINI);

        ModelAdapter adapter = new ModelAdapter(models, currentModel);
        adapter.setOnItemClickListener(this::selectModel);
        recyclerView.setAdapter(adapter);

        TextView tvClose = findViewById(R.id.tv_close);
        // The close view is optional in the layout. Without it, the dialog closes only through a
        // row tap or the usual dialog dismissal.
        if (tvClose != null) {
            tvClose.setOnClickListener(this::onCloseClicked);
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void selectModel(AiModel model) {
        // The listener is told before the dialog closes. With no listener set, a tap just closes
        // the dialog.
        if (listener != null) {
            listener.onModelSelected(model);
        }
        dismiss();
    }

    public enum AiModel {
        QWEN("qwen", "Qwen"),
        GEMINI("gemini", "Gemini");

        public final String id;
        public final String displayName;

        AiModel(String id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }

        /**
         * Compares the stored id exactly. A null, unknown or differently cased id returns QWEN
         * instead of failing.
         */
        public static AiModel fromId(String id) {
            for (AiModel model : values()) {
                if (model.id.equals(id)) {
                    return model;
                }
            }
            return QWEN;
        }
    }

    /**
     * The checked row is fixed when the adapter is built. Tapping a row does not move the check
     * because the dialog closes right away.
     */
    private static class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.ViewHolder> {

        private List<AiModel> models;
        private AiModel selectedModel;
        private OnItemClickListener listener;

        interface OnItemClickListener {
            void onClick(AiModel model);
        }

        ModelAdapter(List<AiModel> models, AiModel selectedModel) {
            this.models = models;
            this.selectedModel = selectedModel;
        }

        void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * The view argument is ignored. Only the bound model is forwarded.
         */
        private void dispatchItemClick(AiModel model, View unused) {
            if (listener != null) {
                listener.onClick(model);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_model_selection, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AiModel model = models.get(position);
            holder.tvModelName.setText(model.displayName);

            // Constants are singletons, so reference equality is enough to match the selected
            // model.
            boolean isSelected = model == selectedModel;
            holder.ivCheck.setVisibility(isSelected ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(v -> dispatchItemClick(model, v));
        }

        @Override
        public int getItemCount() {
            // Guards against a null list by reporting zero items.
            return models != null ? models.size() : 0;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvModelName;
            View ivCheck;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvModelName = itemView.findViewById(R.id.tv_model_name);
                ivCheck = itemView.findViewById(R.id.iv_check);
            }
        }
    }
}
