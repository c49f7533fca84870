/*
 * Shows a fixed set of English Republic Day quotes as a vertical scrolling list. When the
 * fragment's view is created, it inflates its layout and builds the quote strings. It wraps each
 * string in a Quotes model in the same order and hands that list to a QuoteRecycleAdapter attached
 * to the layout's RecyclerView. Every field is reassigned on each onCreateView call, so a
 * recreated view starts from a fresh array and list rather than reusing the old ones.
 */
package com.CalvoTia.republicdayimggif.Activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.CalvoTia.republicdayimggif.Adapters.QuoteRecycleAdapter;
import com.CalvoTia.republicdayimggif.Models.Quotes;
import com.CalvoTia.republicdayimggif.R;

import java.util.ArrayList;

public class EnglishFragmentTab extends Fragment {

    /**
     * List view found in the inflated layout; it is only valid after onCreateView has run.
     */
    RecyclerView englishreview;
    QuoteRecycleAdapter quoteRecycleAdaptere;
    /**
     * Quote models in array order; the adapter receives this list, so its order is the order the
     * rows appear on screen.
     */
    ArrayList<Quotes> quotesArrayList2;
    /**
     * Source text for the list, one row per entry; trailing newlines inside some entries stay part
     * of the displayed text.
     */
    String[]EnglishQuotes;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        View view = inflater.inflate(R.layout.activity_english_qlist,container,false);
        englishreview = view.findViewById(R.id.engreid);
        // Strings joined with + inside one entry form a single quote, not separate rows, so a
        // comma placed between those pieces would split one quote into two rows. Near-identical
        // entries still show as separate rows, since nothing here removes duplicates.
        EnglishQuotes = new String[]{
                "We celebrate bravery of our ancestors and their gift of freedom." +
                        " Long may our flag wave! Happy Republic Day!\n",
                "Let’s take this day to think about of our past and resolve to build a better future for our country. Wishing you a Happy Republic Day!",
                "Our nation is like a tree of which the original trunk is swarajya and the branches are swadeshi and boycott.” Wishing you a Happy Republic Day!",
                "Freedom in our mind, faith in the words, pride in our souls." +
                        " Let’s salute the great men and women who made this possible." +
                        " Happy Republic Day!",
                "Ask not what your country can do for you. Ask what you can do for your country! Happy Republic Day!",
                "Let’s Take Decision\n" +
                        "To Value Our Nation\n" +
                        "Won’t Forget Those Sacrifices,\n" +
                        "Who Gave Us Freedom\n" +
                        "Happy Republic day",
                "Nothing is more precious than Republic and Liberty.",
                "Freedom was taken by the blood that was given.Happy Republic Day",
                "Let new India arise out of peasants' cottage, grasping the plough," +
                        " out of huts, cobbler and sweeper.",
                "If yet your blood does not rage, then it is water that flows in your veins." +
                        "For what is the flush of youth,if it is not of service to the motherland.",
                "Freedom is never dear at any price.It is the breath of life.What would a man not pay for living?\n",
                "May the sun in his course visit no land more free, more happy, more lovely, than this our country!",
                "One individual may die for an ideas, but that idea will, after his death, " +
                        "incarnate itself in a thousand lives.",
                "Let freedom never perish in your hands.Happy Republic Day ",
                "We have believed and we do believe now that freedom is indivisible, " +
                        "that peace is indivisible, that economic prosperity is indivisible. ",
                "Saluting India! Where each bud blooms in its true colors Where each day is celebration of unity, harmony and synthesis. ",
                "In the truest sense, freedom cannot be bestowed, it must be won.",
                "Lets not take our Republic for granted, Lets do out bit to make India a better place, Legacy to live & legacy to die for.",
                "Long years ago we made a tryst with destiny, and now the time comes" +
                        " when we shall redeem our pledge,...At the stroke of the midnight" +
                        " hour, when the world sleeps, India will awake to life and freedom.",
                "Even if I died in the service of the nation, I would be proud of it. Every drop of my blood… will contribute to the growth of this nation and to make it strong and dynamic.",
                "True freedom is the capacity for acting according to one’s true character, to be altogether one’s self, to be self-determined and not subject to outside coercion.",
                "Celebrate the free spirit of India May this Republic Day Fills your life happiness and prosperity Happy Republic Day",
                "One nation,One vision,One identity, No nation is perfect, it needs to be made perfect. Happy Republic Day!",
                "Celebrate the free spirit of India May this Republic Day Fills your life happiness and prosperity",
                "Those who won our Republic believe liberty to be the secret of happiness and courage to be the secret of liberty. ",
                "We believe in peace and peaceful development, not only for ourselves but for people all over the world. ",
                "Take the future in ur hands, see it resting in ur palms, it’s not to late to take a stand, You’ll be sorry when it’s gone. HAPPY Republic DAY..",
                "The future depends on what you do today – Happy Republic Day!",
                "Other might have forgotten, " +
                        "But never can I, The Flag of my country," +
                        "Furls very high, Happy Republic day..",
                "Today we are miles apart but I wanna reach across the miles and say " +
                        "I’m thinking of you in a very special way.. Happy Republic Day.."
        };

        // A new list on each call, so recreating the view never doubles the rows; the 30 strings
        // above give exactly 30 items, one per row.
        quotesArrayList2 = new ArrayList<>();
        for (int i = 0;i<EnglishQuotes.length;i++)
        {
            // Each Quotes model is built from one string, and models are added at the same index
            // as their source string.
            quotesArrayList2.add(new Quotes(EnglishQuotes[i]));
        }
        // The hosting activity serves as the adapter's context, together with the filled list.
        quoteRecycleAdaptere = new QuoteRecycleAdapter(getActivity(),quotesArrayList2);
        // Without a layout manager RecyclerView lays out no rows; LinearLayoutManager with only a
        // context lays rows out vertically.
        englishreview.setLayoutManager(new LinearLayoutManager(getActivity()));
        englishreview.setAdapter(quoteRecycleAdaptere);
        return view;
    }

}
