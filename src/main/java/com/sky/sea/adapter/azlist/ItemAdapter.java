/*
 * Binds a list of country rows, each an AZItem wrapping a country, to item_select_country. Each
 * row gets the name (with the region code in two select types), a tick shown for selected
 * countries, and a tap forwarded to an optional listener. getSortLetters exposes each row's letter
 * for AZTitleDecoration's headers.
 */
package com.sky.sea.adapter.azlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

import java.util.List;

/**
 * The country rows of the country picker; in the phone modes a row also shows the region code.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    private final List<AZItem<ListOfAvailableCountriesResponse>> dataList;
    /**
     * Decides the name format; only "phone_select" and "phone_select_all" add the region code.
     */
    private final String selectType;
    private OnItemClickListener onItemClickListener;

    public ItemAdapter(List<AZItem<ListOfAvailableCountriesResponse>> dataList, String selectType) {
        this.dataList = dataList;
        this.selectType = selectType;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String getSortLetters(int position) {
        return dataList.get(position).getSortLetters();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ListOfAvailableCountriesResponse country = dataList.get(position).getValue();
        String name = country.getCountryName();
        // E.g. a name N with region code C shows as "N(C)" in either phone type, and as "N" for
        // any other type, including null.
        if ("phone_select".equals(selectType) || "phone_select_all".equals(selectType))
            name = name + "(" + country.getMobileRegionCode() + ")";
        holder.tv_country_name.setText(name);
        // INVISIBLE rather than GONE keeps the tick's space, so the row's layout does not shift
        // with selection.
        holder.iv_country_select.setVisibility(country.isIsselect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, country, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ListOfAvailableCountriesResponse item, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_country_name;
        ImageView iv_country_select;

        ViewHolder(View itemView) {
            super(itemView);
            tv_country_name = itemView.findViewById(R.id.tv_country_name);
            iv_country_select = itemView.findViewById(R.id.iv_country_select);
        }
    }
}
