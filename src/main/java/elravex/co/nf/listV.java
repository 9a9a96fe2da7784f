package elravex.co.nf;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Shows the fixed list of series titles and opens a separate screen for the title the user taps.
 */
public class listV extends ListActivity {
	  /**
	   * The order here is the order shown on screen. Each title also needs a branch in the click
	   * handler, or tapping it does nothing.
	   */
	  static final String[] series = new String[] {"Άκρως Οικογενειακόν", 
		  "Απαράδεκτοι","Δέκα Μικροί Μήτσοι", "Διαπλεκόμενοι",
		  "Δύο Ξένοι","Εγκλήματα", "Είσαι το ταίρι μου","Εκείνες και Εγώ",
		  "Επτά θανάσιμες πεθερές","Ευτυχισμένοι μαζί",
		  "Κωνσταντίνου και Ελένης","Μεν και οι Δεν", 
			"Ντόλτσε Βίτα", "Παρά Πέντε","Πενήντα Πενήντα",
		  "Σαββατογεννημένες", "Σ'αγαπώ Μ'αγαπάς","Στάβλοι της Εριέτας Ζαίμη",
		  "Της Ελλάδος τα παιδιά","Τι ψυχή θα παραδώσεις μωρή","Τρεις Χάριτες"};
	  @Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // This ArrayAdapter constructor needs R.layout.list to be a single TextView, which the
	    // cast in the click handler also relies on.
	    setListAdapter(new ArrayAdapter<String>(this,
	        R.layout.list, series));
	    ListView list=getListView();
	    // Typing filters the rows, so a row's position can then differ from its index in series.
	    list.setTextFilterEnabled(true);
	    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        public void onItemClick(AdapterView<?> parent, View view,
	            int position, long id) {
	                    // Reading the title from the tapped row stays tied to what is shown, even
	                    // while a filter is active.
	                    CharSequence temp=((TextView)view ).getText();
	                    if (temp=="Άκρως Οικογενειακόν"){
	                    	// Each action string has to match an intent filter declared for some
	                    	// activity. If none matches, startActivity throws
	                    	// ActivityNotFoundException.
	                    	startActivity(new Intent("elravex.co.nf.akros"));
	                    }
	                    else if (temp=="Απαράδεκτοι"){
	                    	startActivity(new Intent("elravex.co.nf.aparadektoi"));
	                    }
	                    else if (temp=="Δέκα Μικροί Μήτσοι"){
	                    	startActivity(new Intent("elravex.co.nf.mitsoi"));
	                    }
	                    else if (temp=="Διαπλεκόμενοι"){
	                    	startActivity(new Intent("elravex.co.nf.diaplekomenoi"));
	                    }
	                    else if (temp=="Δύο Ξένοι"){
	                    	startActivity(new Intent("elravex.co.nf.xenoi"));
	                    }
	                    else if (temp=="Εγκλήματα"){
	                    	startActivity(new Intent("elravex.co.nf.eglimata"));
	                    }
	                    else if (temp=="Είσαι το ταίρι μου"){
	                    	startActivity(new Intent("elravex.co.nf.tairi"));
	                    }
	                    else if (temp=="Εκείνες και Εγώ"){
	                    	startActivity(new Intent("elravex.co.nf.ekeines"));
	                    }
	                    else if (temp=="Επτά θανάσιμες πεθερές"){
	                    	startActivity(new Intent("elravex.co.nf.petheres"));
	                    }
	                    else if (temp=="Ευτυχισμένοι μαζί"){
	                    	startActivity(new Intent("elravex.co.nf.mazi"));
	                    }
	                    else if (temp=="Κωνσταντίνου και Ελένης"){
	                    	startActivity(new Intent("elravex.co.nf.kkaie"));
	                    }
	                    else if (temp=="Μεν και οι Δεν"){
	                    	startActivity(new Intent("elravex.co.nf.men"));
	                    }
	                    else if (temp== "Ντόλτσε Βίτα"){
	                    	startActivity(new Intent("elravex.co.nf.dolce"));
	                    }
	                    else if (temp=="Παρά Πέντε"){
	                    	startActivity(new Intent("elravex.co.nf.para"));
	                    }
	                    else if (temp=="Πενήντα Πενήντα"){
	                    	startActivity(new Intent("elravex.co.nf.peninta"));
	                    }
	                    else if (temp=="Σαββατογεννημένες"){
	                    	startActivity(new Intent("elravex.co.nf.savvatogennimenes"));
	                    }
	                    else if (temp=="Σ'αγαπώ Μ'αγαπάς"){
	                    	startActivity(new Intent("elravex.co.nf.sagapw"));
	                    }
	                    else if (temp=="Στάβλοι της Εριέτας Ζαίμη"){
	                    	startActivity(new Intent("elravex.co.nf.stavloi"));
	                    }
	                    else if (temp=="Της Ελλάδος τα παιδιά"){
	                    	startActivity(new Intent("elravex.co.nf.ellados"));
	                    }
	                    else if (temp=="Τι ψυχή θα παραδώσεις μωρή"){
	                    	startActivity(new Intent("elravex.co.nf.psyxh"));
	                    }
	                    else if (temp=="Τρεις Χάριτες"){
	                    	startActivity(new Intent("elravex.co.nf.xarites"));
	                    }
	             }
	         });
	}
}
