/*
 * Binds a list of Quotes to RecyclerView rows. Each holder's row is inflated from quote_row, and
 * QuoteHolder looks up the quoteid TextView once so that binding only sets the text of the quote
 * at the row's position. The adapter keeps the caller's list object itself, so later changes to
 * that list appear only after the RecyclerView is notified.
 */
package com.CalvoTia.republicdayimggif.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.CalvoTia.republicdayimggif.Models.Quotes;
import com.CalvoTia.republicdayimggif.R;

import java.util.ArrayList;

/**
 * One row per quote, in list order, each row showing the whole quote text.
 */
public class QuoteRecycleAdapter extends RecyclerView.Adapter<QuoteRecycleAdapter.QuoteHolder> {

    Context context;
    ArrayList<Quotes> quotesArrayList;

    public QuoteRecycleAdapter(Context context, ArrayList<Quotes> quotesArrayList) {
        this.context = context;
        this.quotesArrayList = quotesArrayList;
    }

    @NonNull
    @Override
    public QuoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while parent
        // still supplies the row's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.quote_row, parent, false);
        return new QuoteHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteHolder holder, int position) {
        holder.quotetext.setText(quotesArrayList.get(position).getQuote());
    }

    @Override
    public int getItemCount() {
        return quotesArrayList.size();
    }

    public static class QuoteHolder extends RecyclerView.ViewHolder {
        TextView quotetext;

        public QuoteHolder(View itemView) {
            super(itemView);
            quotetext = itemView.findViewById(R.id.quoteid);
        }
    }
}
