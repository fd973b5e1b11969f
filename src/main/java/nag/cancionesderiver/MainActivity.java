/*
 * Shows the forty song titles in a list and wires taps to SongItemClickListener, which passes the
 * row position on to Cancion. onCreate also builds the object kept in interstitial from s.b(),
 * calls d(m.j) on it, sets a t as a_4.a_4 and calls c. onBackPressed asks that object through e
 * whether to consume the back press. The listener may later replace the field with its own object.
 */
package nag.cancionesderiver;

import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.listing.SongItemClickListener;

import b.b.c.j;

import c.b.m;
import c.b.s;
import c.b.t;

public class MainActivity extends j {

    public ListView listView;
    public s interstitial;

    @Override
    public void onBackPressed() {
        // A true result from e consumes the back press. Only otherwise does the default back
        // action run.
        if (!interstitial.e(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        this.listView = findViewById(R.id.listView);

        // Index order must match Cancion's switch keys: position n in this array is sent as "n"
        // and picks title and track n, so reordering or inserting here shifts every song.
        String[] arreglo = {
                "Soy del gallinero",  //0
                "Lo sigo",            //1
                "Yo te quiero",       //2
                "Muchos años estuvieron", //3
                "Yo paro en una banda",   //4
                "Pongan más corazón", //5
                "Pasos al costado",   //6
                "Vamos millonario",   //7
                "Llega el domingo",   //8
                "Yo campeón",         //9
                "Decime",               //10
                "No abandones",         //11
                "Yo no soy",           //12
                "Veni",               //13
                "Vos corres",          //14
                "Tenemos que ganar",  //15
                "Y dale alegría",     //16
                "Ay che",             //17
                "No puede",           //18
                "Hace tiempo",        //19
                "La camiseta",        //20
                "Son así",            //21
                "Te vinimos a ver",   //22
                "Mira que distintos somos", //23
                "Para ser campeón",   //24
                "Tenemos que ganar",  //25
                "Por ese amor",       //26
                "Llora",              //27
                "Preparate",          //28
                "A mi me volvió",     //29
                "Te quiero ver campeón", //30
                "Mi buen amigo",      //31
                "Se la toma toda",    //32
                "Soy de la banda",    //33
                "Somos los pibes",    //34
                "Te lo piden",        //35
                "A donde vayas",      //36
                "Vamos",              //37
                "La copa",            //38
                "Va a correr"         //39
        };

        // Each row inflates rowlayout and places its string in the TextView with id textView.
        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, R.layout.rowlayout, R.id.textView, arreglo);
        listView.setAdapter(adaptador);

        listView.setOnItemClickListener(new SongItemClickListener(this));

        /***Ads and callbacks***/
        interstitial = s.b();
        interstitial.d(m.j);
        // Logs at error level when a_4.a_4 already holds a value, which is then overwritten on the
        // next line.
        if (interstitial.a_4.a_4 != null) {
            Log.println(Log.ERROR, "AppBrain", "You should only call either setListener() or setFinishOnExit() once");
        }
        interstitial.a_4.a_4 = new t(interstitial, this);
        // Called after the listener is set, the same order as in SongItemClickListener, where c
        // follows d and the c_4 assignment.
        interstitial.c(this);
        /***End ads and callbacks***/
    }

}
