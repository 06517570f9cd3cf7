/*
 * Backs a RecyclerView list of LanguageItem rows, each a radio button showing the item's name and
 * checked by its selected flag. A tap, or a call to setSelectedLanguage, selects exactly the items
 * whose name matches and clears the rest, then rebinds every row. After that, a tap passes the
 * tapped item to the callback set through setOnLanguageClick, if one is set.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import models.LanguageItem;

/**
 * Shows the language names, one selected; a tap selects the row and hands its item to the
 * click callback.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    /**
     * The caller's list itself is kept, and its items' selected flags are changed in place.
     */
    private final List<LanguageItem> languages;
    private Function1<? super LanguageItem, ?> onLanguageClick;

    public LanguageAdapter(List<LanguageItem> languages) {
        this.languages = languages;
    }

    public final void setOnLanguageClick(Function1<? super LanguageItem, ?> onLanguageClick) {
        this.onLanguageClick = onLanguageClick;
    }

    public final void setSelectedLanguage(String name) {
        for (LanguageItem item : languages) {
            // Selection is by name, so two items sharing a name are both selected, and a name
            // matching none leaves nothing selected.
            item.setSelected(item.getName().equals(name));
        }
        // The whole list is rebound because the previously selected row is not tracked.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LanguageItem item = languages.get(position);
        holder.name.setText(item.getName());
        holder.name.setChecked(item.getSelected());
        // The listener captures this position's item, and selection runs before the callback, so
        // the callback sees the updated flags.
        holder.itemView.setOnClickListener(view -> {
            setSelectedLanguage(item.getName());
            if (onLanguageClick != null) {
                onLanguageClick.invoke(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton name;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.languageName);
        }
    }
}
