/*
 * Shows a fixed list of titles and opens a matching screen when one is tapped. The activity's list
 * is filled from the static array, and typed text can filter it. A click listener reads the tapped
 * row's text and compares it against each title in turn. On a match it starts an activity through
 * an action string unique to that title.
 */
package elravex.co.nf;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class listV extends ListActivity {
	  /**
	   * Array order is the display order. Each entry must match one string compared in the click
	   * handler, character for character. Otherwise tapping that row does nothing.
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
	    // ArrayAdapter used with only a layout resource expects R.layout.list to be a TextView.
	    // This is also why the click handler can cast the row view to TextView.
	    setListAdapter(new ArrayAdapter<String>(this,
	        R.layout.list, series));
	    ListView list=getListView();
	    // Typing narrows the visible rows, so a row's position no longer matches its index in the
	    // array. Matching on the displayed text keeps each row tied to its own target.
	    list.setTextFilterEnabled(true);
	    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        public void onItemClick(AdapterView<?> parent, View view,
	            int position, long id) {
	                    // With the filter on, the text of the tapped view is the only reliable way
	                    // to identify the row. For example, if only one row is visible, its
	                    // position is 0 whatever its index in the array.
	                    String temp=((TextView)view ).getText().toString();
	                    if (temp.equals("Άκρως Οικογενειακόν")){
	                    	// The Intent names an action, not a class. startActivity throws
	                    	// ActivityNotFoundException unless some activity declares this action
	                    	// with a filter that matches.
	                    	startActivity(new Intent("elravex.co.nf.akros"));
	                    }
	                    else if (temp.equals("Απαράδεκτοι")){
	                    	startActivity(new Intent("elravex.co.nf.aparadektoi"));
	                    }
	                    else if (temp.equals("Δέκα Μικροί Μήτσοι")){
	                    	startActivity(new Intent("elravex.co.nf.mitsoi"));
	                    }
	                    else if (temp.equals("Διαπλεκόμενοι")){
	                    	startActivity(new Intent("elravex.co.nf.diaplekomenoi"));
	                    }
	                    else if (temp.equals("Δύο Ξένοι")){
	                    	startActivity(new Intent("elravex.co.nf.xenoi"));
	                    }
	                    else if (temp.equals("Εγκλήματα")){
	                    	startActivity(new Intent("elravex.co.nf.eglimata"));
	                    }
	                    else if (temp.equals("Είσαι το ταίρι μου")){
	                    	startActivity(new Intent("elravex.co.nf.tairi"));
	                    }
	                    else if (temp.equals("Εκείνες και Εγώ")){
	                    	startActivity(new Intent("elravex.co.nf.ekeines"));
	                    }
	                    else if (temp.equals("Επτά θανάσιμες πεθερές")){
	                    	startActivity(new Intent("elravex.co.nf.petheres"));
	                    }
	                    else if (temp.equals("Ευτυχισμένοι μαζί")){
	                    	startActivity(new Intent("elravex.co.nf.mazi"));
	                    }
	                    else if (temp.equals("Κωνσταντίνου και Ελένης")){
	                    	startActivity(new Intent("elravex.co.nf.kkaie"));
	                    }
	                    else if (temp.equals("Μεν και οι Δεν")){
	                    	startActivity(new Intent("elravex.co.nf.men"));
	                    }
	                    else if (temp.equals("Ντόλτσε Βίτα")){
	                    	startActivity(new Intent("elravex.co.nf.dolce"));
	                    }
	                    else if (temp.equals("Παρά Πέντε")){
	                    	startActivity(new Intent("elravex.co.nf.para"));
	                    }
	                    else if (temp.equals("Πενήντα Πενήντα")){
	                    	startActivity(new Intent("elravex.co.nf.peninta"));
	                    }
	                    else if (temp.equals("Σαββατογεννημένες")){
	                    	startActivity(new Intent("elravex.co.nf.savvatogennimenes"));
	                    }
	                    else if (temp.equals("Σ'αγαπώ Μ'αγαπάς")){
	                    	startActivity(new Intent("elravex.co.nf.sagapw"));
	                    }
	                    else if (temp.equals("Στάβλοι της Εριέτας Ζαίμη")){
	                    	startActivity(new Intent("elravex.co.nf.stavloi"));
	                    }
	                    else if (temp.equals("Της Ελλάδος τα παιδιά")){
	                    	startActivity(new Intent("elravex.co.nf.ellados"));
	                    }
	                    else if (temp.equals("Τι ψυχή θα παραδώσεις μωρή")){
	                    	startActivity(new Intent("elravex.co.nf.psyxh"));
	                    }
	                    else if (temp.equals("Τρεις Χάριτες")){
	                    	// The chain has no else branch. Text that matches none of these
	                    	// strings starts nothing, and the click is silently ignored.
	                    	startActivity(new Intent("elravex.co.nf.xarites"));
	                    }
	             }
	         });
	}
}
