/*
 * Gates entry to the home screen behind an activation code kept in a private SQLite database. On
 * first launch a row with id 1 is created holding a random code and mdp 0; later launches keep
 * that row. onCreate reads it back and, if the stored mdp satisfies the formula against the code,
 * locks the fields and enables the home button; otherwise it shows the code and waits for a
 * password. update writes the entered code and password to the row, and the result is checked only
 * on the next onCreate.
 */
package com.example.satsvtpd;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class Identification extends AppCompatActivity {


    EditText ed1,ed2,ed3;
    Button btAccueil, btValider;
    Random random = new Random();
    /**
     * Gives a value from 10000000 to 19999999, always eight digits; a new one is drawn for each
     * instance, but it is stored only the first time.
     */
    int val = random.nextInt(10000000) + 10000000; // taille du random mdp
    int pendingId, pendingCode, pendingMdp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification);

        ed1 = findViewById(R.id.code);
        ed2 = findViewById(R.id.mdp);
        btValider = findViewById(R.id.bt1);
        btAccueil = findViewById(R.id.bt2);

        SQLiteDatabase mydatabase = openOrCreateDatabase("SliteDb",MODE_PRIVATE,null);
        // id is the primary key, so the insert or ignore below adds the row only when id 1 is
        // absent, and the first random code is kept across launches.
        mydatabase.execSQL("create table if not exists bddecodeur (id integer primary key, code integer, mdp integer)");
        mydatabase.execSQL("insert or ignore into bddecodeur (id, code, mdp) values (?, ?, ?)", new Object[]{1, val, 0});

        Cursor c = mydatabase.rawQuery("Select * from bddecodeur where id = 1",null);

        int idcode = c.getColumnIndex("code");
        int idmdp = c.getColumnIndex("mdp");

        // The query matches at most one row because id is the primary key, so the loop body runs
        // once, or not at all.
        if(c.moveToFirst()) {
            do {
                // le mot de passe est valide s'il vaut code*2+19881983
                if(c.getInt(idmdp)== (c.getInt(idcode)*2+19881983)){
                    // Valid case: both fields and the validate button are disabled, and only the
                    // home button works.
                    ed1.setEnabled(false);
                    ed2.setEnabled(false);
                    btValider.setEnabled(false);
                    btAccueil.setEnabled(true);
                    ed1.setText(String.valueOf(c.getInt(idcode)));
                    ed2.setText(String.valueOf(c.getInt(idmdp)));
                }else {
                    // The code is shown read-only so the user can quote it; the password field is
                    // cleared and focused for entry.
                    ed1.setEnabled(false);
                    ed2.setEnabled(true);
                    btValider.setEnabled(true);
                    btAccueil.setEnabled(false);
                    ed1.setText(String.valueOf(c.getInt(idcode)));
                    ed2.setText("");
                    ed2.requestFocus();
                }


            } while (c.moveToNext());


        }

        btAccueil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), PageAccueil.class); //passe en paramètre le contexte et la page destination
                startActivity(i); // lance l'intent
            }
        });

/*****************  Validation du mot de passe    ************************************************/

        btValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                update();
            }
        });

    }

/*****************  Enregistrement du mot de passe en Sqlite   ************************************/

    public void update() {

        try {

            // Both values are bound as strings; SQLite's integer affinity on code and mdp stores
            // numeric text as integers, so the getInt comparison in onCreate works on the next
            // launch.
            String Scode = ed1.getText().toString();
            String Smdp = ed2.getText().toString();

            SQLiteDatabase mydatabase = openOrCreateDatabase("SliteDb", MODE_PRIVATE, null);
            // Only row 1 is updated; it exists because onCreate inserted it first.
            String sql = "update bddecodeur set code = ?, mdp = ? where id =1";
            SQLiteStatement statement = mydatabase.compileStatement(sql);
            statement.bindString(1, Scode);
            statement.bindString(2, Smdp);
            statement.execute();
            // This toast reports a successful write, not a correct password; the password is
            // checked only in onCreate.
            Toast.makeText(this, "Validation réussie", Toast.LENGTH_LONG).show();
            ed2.requestFocus();
        } catch (Exception e) {
            Toast.makeText(this, "Validation échouée", Toast.LENGTH_LONG).show();
        }

    }

}
