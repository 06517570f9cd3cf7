// Stand-in for the colour picker library's dialog builder (ColorPickerDialogBuilder): it is a stand-in,
// not the library. It builds a plain android.app.AlertDialog in code: a preview of the chosen colour
// above a grid of colour swatches (a grey row, then tints to shades of evenly spaced hues).
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final Context context;
    private String title;
    private int initialColor = Color.WHITE;
    private int shape = GradientDrawable.OVAL;
    private int density = 8;
    private OnColorSelectedListener selectListener;
    private String positiveText;
    private ColorPickerClickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private int selectedColor;
    private View preview;
    private View[] swatches;
    private int[] swatchColors;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(int titleRes) {
        return setTitle(context.getString(titleRes));
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /** The colour the picker opens on. */
    public ColorPickerDialogBuilder initialColor(int color) {
        this.initialColor = color;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        // In the library, the wheel type picks how the colour wheel is drawn; here it only makes
        // the swatches round for CIRCLE or square otherwise.
        this.shape = type == ColorPickerView.WHEEL_TYPE.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
        return this;
    }

    /** The number of swatches in each row and column of the grid (at least 2). */
    public ColorPickerDialogBuilder density(int density) {
        this.density = Math.max(2, density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.selectListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(int textRes, ColorPickerClickListener listener) {
        return setPositiveButton(context.getString(textRes), listener);
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        return setNegativeButton(context.getString(textRes), listener);
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    /**
     * Unlike the library, which shows a colour wheel, this builds a fixed grid of density by
     * density swatches, so only those colours can be picked.
     */
    public AlertDialog build() {
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * dp);
        int swatchMargin = Math.round(3 * dp);
        // Every column fits the screen's width less the dialog's inset and this padding, each side.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int swatchSize = Math.min(Math.round(32 * dp), (screenWidth - 4 * pad) / density - 2 * swatchMargin);
        selectedColor = initialColor;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        preview = new View(context);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(40 * dp)));

        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(density);
        swatches = new View[density * density];
        swatchColors = new int[density * density];
        for (int row = 0; row < density; row++) {
            for (int col = 0; col < density; col++) {
                int index = row * density + col;
                int color = paletteColor(row, col);
                View swatch = new View(context);
                swatch.setOnClickListener(v -> select(color));
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = swatchSize;
                params.height = swatchSize;
                params.setMargins(swatchMargin, swatchMargin, swatchMargin, swatchMargin);
                grid.addView(swatch, params);
                swatches[index] = swatch;
                swatchColors[index] = color;
            }
        }
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        gridParams.topMargin = pad;
        root.addView(grid, gridParams);
        showSelection();

        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(scroll);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (dialog, which) -> {
                if (positiveListener != null) {
                    // The library passes the colours of all its slots; here the array always holds
                    // just the selected colour.
                    positiveListener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
                }
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }

    private void select(int color) {
        selectedColor = color;
        showSelection();
        if (selectListener != null) {
            selectListener.onColorSelected(color);
        }
    }

    /** Paints the preview in the chosen colour and outlines the swatches of that colour. */
    private void showSelection() {
        float dp = context.getResources().getDisplayMetrics().density;
        GradientDrawable previewShape = new GradientDrawable();
        previewShape.setColor(selectedColor);
        previewShape.setCornerRadius(6 * dp);
        previewShape.setStroke(Math.round(dp), Color.GRAY);
        preview.setBackground(previewShape);
        for (int index = 0; index < swatches.length; index++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setColor(swatchColors[index]);
            if (swatchColors[index] == selectedColor) {
                drawable.setStroke(Math.round(3 * dp), Color.DKGRAY);
            } else {
                drawable.setStroke(Math.round(dp), Color.LTGRAY);
            }
            swatches[index].setBackground(drawable);
        }
    }

    /**
     * Row 0 runs from white to black. Each further row holds density evenly spaced hues, going from
     * light tints (low saturation) in the upper rows to dark shades (low value) in the lower rows.
     */
    private int paletteColor(int row, int col) {
        if (row == 0) {
            int grey = Math.round(255f * (density - 1 - col) / (density - 1));
            return Color.rgb(grey, grey, grey);
        }
        float hue = 360f * col / density;
        float saturation = Math.min(1f, 2f * row / density);
        float value = Math.min(1f, 2f * (density - row) / density);
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }
}
