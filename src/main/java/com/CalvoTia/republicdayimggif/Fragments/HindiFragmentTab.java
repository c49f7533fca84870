/*
 * Builds a scrollable list of patriotic quotes for one tab, in Hindi and romanized Hindi. When the
 * fragment's view is created, a fixed string array is converted one by one into Quotes objects.
 * The objects are handed to QuoteRecycleAdapter, which a vertical RecyclerView then displays. All
 * setup happens in onCreateView, so the list and adapter are rebuilt each time the fragment's view
 * is recreated.
 */
package com.CalvoTia.republicdayimggif.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.CalvoTia.republicdayimggif.Adapters.QuoteRecycleAdapter;
import com.CalvoTia.republicdayimggif.Models.Quotes;
import com.CalvoTia.republicdayimggif.R;

import java.util.ArrayList;

/**
 * Tab fragment whose only behaviour is in onCreateView. Its fields are assigned there and hold the
 * view, adapter and data for the life of that view.
 */
public class HindiFragmentTab extends Fragment {

    /**
     * Raw quote texts; the position of each entry is the position it takes in the displayed list.
     */
    String[] HindiQuotes;
    RecyclerView hindireview;
    /**
     * Adapter that binds quotesArrayList to hindireview; it is created only after the list has
     * been fully filled.
     */
    QuoteRecycleAdapter quoteRecycleAdapterh;
    /**
     * Model list built from HindiQuotes, with one Quotes object per string in the same order.
     */
    ArrayList<Quotes> quotesArrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot lets the fragment manager attach the view itself, while
        // container still supplies the layout parameters for the inflated root.
        View hinview = inflater.inflate(R.layout.activity_hindi_qlist, container, false);
        // The RecyclerView must exist in activity_hindi_qlist under this id, because the layout
        // manager and adapter calls below are made on it directly.
        hindireview = hinview.findViewById(R.id.hinreid);


        // A fresh list is created on every view creation, so returning to this tab rebuilds the
        // entries instead of appending a second copy to an old list.
        quotesArrayList = new ArrayList<>();



        // Entries mix multi-line texts, built by concatenating lines that end in newline
        // characters, with single-line texts. The adapter receives each string unchanged, so these
        // line breaks and trailing newlines are exactly what reaches the list items.
        HindiQuotes = new String[]{" मैं भारत बरस का हरदम अमित सम्मान करता हूँ\n" +
                "यहाँ की चांदनी मिट्टी का ही गुणगान करता हूँ,\n" +
                "मुझे चिंता नहीं है स्वर्ग जाकर मोक्ष पाने की,\n" +
                "तिरंगा हो क\u095eन मेरा, बस यही अरमान रखता हूँ।\n",

                "Mera “Hindustan” mahan tha,\n" +
                        "Mahan hai aur mahan rahega,\n" +
                        "Hoga hausla sab k dilo me buland\n" +
                        "To Ek din Pak b Jai Hind kahega.\n\n" +
                        "Bharat Mata Ki Jai\n",

                "Na maro sanam bewafa ke leeye,\n" +
                        "Do gaz jameen nhi milegi dafan hone k liye,\n" +
                        "Marna hain toh maro vatan ke liye,\n" +
                        "Hasina b duppta utar degi tere kafan ke liye.\n" +
                        "\nVande Mataram, Jai Hind\n",

                "Kuchh nasha Tirange ki aaan ka hain,\n" +
                        "Kuch nasha Matrbhumi ki shaan ka hai\n" +
                        "Hum lahrayenge har jagah ye Tiranga\n" +
                        "Nasha ye Hindustan ki shaan ka hain..!!\n" +
                        "\nJai Bharat\n",

                "\u095bमाने भर में मिलते हे आशिक कई ,\n" +
                        "मगर वतन से खूबसूरत कोई सनम नहीं होता ,\n" +
                        "नोटों में भी लिपट कर, सोने में सिमटकर मरे हे कई ,\n" +
                        "मगर तिरंगे से खूबसूरत कोई क\u095eन नहीं होता\n",
                " मुकम्मल है इबादत और मैं वतन ईमान रखता हूँ,\n" +
                        "वतन के शान की खातिर हथेली पे जान रखता हूँ !!\n" +
                        "क्यु प\u095dते हो मेरी आँखों में नक्शा पाकिस्तान का ,\n" +
                        "मुस्लमान हूँ मैं सच्चा, दिल में हिंदुस्तान रखता हूँ !!\n\n" +
                        "हिंदुस्तान \u095bिंदाबाद, जय हिन्द, जय भारत\n",

                "Na sar jhuka hai kabhi\n" +
                        "Aur na jhukayenge Kabhi,\n" +
                        "Jo apne dum pe jiye sach me zindagi h wahi\n\n" +
                        "Live like a true INDIAN.\n" +
                        "HAPPY Republic DAY.\n",

                "Chalo phir se aaj woh nazara yaad kar le, Shahido ke dil me thi vo jwala yaad karle, Jisme behkar azadi pahuchi thi kinare pe Deshbhakto ke khoon ki vo dhara yad krle Happy Republic day",
                "Ishq toh karta hain har koyi Mehboob pe marta hain har koyi, Kbhi watan ko mehbub bna kr deko Tujh pe marega har koyi……!!!! Jai Ho India\n",
                "Khoon se khelenge holi, Agar watan mushkil mein hain, Sarfaroshi ki tamanna, Ab humarey dil mein hain, Aao milkar kare desh ko salam Bolo mera bharat mahan….!!! Bharat Mata Ki Jai",
                "Naa poochho jamaney ko, Kya hamari kahani hain, Hamari pehchaan to sirf ye hai Ki hum sirf hindustani hain…!! Jai Hind!",
                "Watan hamara aise na chhor paaye koi, Rishta hamara aise na tod paaye koi, Dil hamare ek hai ek hai hamari jaan, Hindustan hamara hai hm hai iski shaan. Vande Mataram",
                "अब तक जिसका खून न खौला,वो खून नहीं वो पानी है " +
                        "जो देश के काम ना आये, वो बेकार जवानी है, 15 अगस्त स्वतंत्रता दिवस की बधाई",
                "Rishta Hamara aise na Tod paaye koi…\n" +
                        "Dil hamare ek hai ek hai hamari jaan…\n" +
                        "Hindustan hamara hai hum hai iski shaan… …\n",

                " thori si khushi hr baat k baad,\n" +
                        "Isi tarh mubark ho ap ko,\n" +
                        "Azadi 1 din k baad….\n" +
                        "Wish u a very happy Republic day",
                "Gungunate hai hm!\n" +
                        "Gayb na ho jaye mere desh ka naujawan,\n" +
                        "Hme hi toh Vande Matram, ke swar se,\n" +
                        "Jhanda lehrana hai!\n",
                "Main Bharteey hoon aur mujhe\n" +
                        "\n" +
                        "apne Bharteey hone par garv hai!\n" +
                        "Swatantrta diwas ki is paavan bela par\n" +
                        "aap sabko hardik shubhkamnayen!\n",
                "Jhanda lehrana hai,\n" +
                        "\n" +
                        "Vande Mataram ke geet gana hai!\n" +
                        "Sunakr desh ko lalkarna hai,\n" +
                        "Aao milkar ab swapn dekha jo sakar karna hai!\n" +
                        "–<@ Happy Republic Day @>–\n",
                "Nahi sirf jashn manana,\n" +
                        "\n" +
                        "Nahi sirf jhande lehrana,\n" +
                        "Yeh kaafi nahi hai watanparasti,\n" +
                        "Yadon ko nahi bhulana,\n" +
                        "Jo qurbaan hue,\n" +
                        "Unke lafzon ko aage badhana,\n" +
                        "Zindagi want ke liye lutana.\n",

                "फना होने की इ\u091c\u093cाजत ली नहीं जाती, ये वतन की मोहब्बत है जनाब पूछ कर की नहीं जाती…!!वंदे मातरम् !\n",
                " ना सरकार मेरी है ! ना रौब मेरा है ! ना ब\u0921\u093cा सा नाम मेरा है ! मुझे तो एक छोटी सी बात का गौरव है , मै “हिन्दुस्तान” का हूँ…. और “हिन्दुस्तान” मेरा है…जय हिन्द ",
                "हम तो किसी दूसरे की धरती पर न\u091c\u093cर भी नहीं डालते… लेकिन इतने नालायक बच्चे भी नहीं की कोई हमारी धरती माँ पर न\u091c\u093cर डाले और हम चुप चाप देखते रहे। जय हिन्द\n",
                "क्यों मरते हो यारो सनम के लिए… ना देगी दुपट्टा क\u092b\u093cन के लिए… मारना है तो मरो “वतन” के लिए “तिरंगा” तो मिले कफन के लिए… स्वतंत्र दिवस मुबारक हो!\n",
                "च\u0921\u093c गये जो हंसकर सूली, खाई जिन्होने सीने पर गोली, हम उनको प्रणाम करते हैं, जो मिट गये देश पर… हम उनको सलाम करते हैं…स्वतंत्र दिवस मुबारक हो!\n",
                "\u095bदेशभक्ति मतलब सिर्फ ध्वज को लहराना नही है बल्कि अपने देश को मजबूत और सशक्त बनाने में सहायता करना भी है। \n",
                "यदि आप आ\u095bादी के आशीर्वाद का अनुभव लेना चाहते है तो आपको देशभक्तों की थकावट को महसूस करना होंगा और उनकी सहायता करनी होंगी। \n",
                "अपने देश की आ\u095bादी के लिये मर-मिटना हमारे खून में ही लिखा होता है। हमने बहुत से महान लोगो के बलिदान देकर इस आ\u095bादी को हासिल किया है और हमें अपनी ताकत के बाल पर ही इस आ\u095bादी को कायम रखना है। \n",
                "De salami is Tirange ko\n" +
                        "Jisse teri shaan hain.\n" +
                        "Sar hmesha uncha rkhana iska\n" +
                        "Jab tak dil mein jaan hain..!!\n",
                "Main iska Hanuman hoon,\n" +
                        "Ye mera Ram hain\n" +
                        "Chhaati cheer kar dekh lo,\n" +
                        "Andar baitha Hindustan hain.\n",
                " पंख फैलाये हुए मौर बहुत देखे है, घन पे छाये घनघोर बहुत देखे है… नाला कहता है समंदर से उम\u0921\u093cना सीखो, हमने बरसात के ये शौर बहुत देखे है… भारत माता की जय\n"};


        // Concatenating the array with an empty string logs its default object text, not the
        // individual quotes.
        Log.e("HindiQuotes", "" + HindiQuotes);

        // Walks the array from index 0 to length minus 1, so the list ends up with exactly
        // HindiQuotes.length items in array order. For example, the 32nd string becomes list
        // position 31.
        for (int i = 0; i < HindiQuotes.length; i++) {

            String caption = HindiQuotes[i];
            // Each string becomes the caption of one Quotes object; no trimming or filtering is
            // applied, so the leading spaces in some entries are kept.
            quotesArrayList.add(new Quotes(caption));

            // Logs the entire list after each addition, so the logged list grows by one element on
            // every pass.
            Log.e("quotesArrayList", "" + quotesArrayList);

        }
        // getActivity() supplies the context for the adapter. The fragment is already attached to
        // its activity when onCreateView runs, so this is not the point where that call would
        // return null.
        quoteRecycleAdapterh = new QuoteRecycleAdapter(getActivity(),quotesArrayList);
        // A LinearLayoutManager with default settings lays out one item after another vertically;
        // without a layout manager the RecyclerView would not show its items.
        hindireview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is set after the layout manager, so the first layout pass has both
        // available.
        hindireview.setAdapter(quoteRecycleAdapterh);


        // The inflated root, not the RecyclerView, is returned, so the whole activity_hindi_qlist
        // layout becomes the tab's content.
        return hinview;
    }
}
