/*
 * A screen with a single button. The button copies the data_fixtures raw resource into the app
 * files directory as xmlFixture.xml and reads it back. It then loads all fixtures through
 * DALFixtureXML and toasts how many it found.
 */
package com.bradelia.bocajuniors;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.estructura.DALFixtureXML;
import com.bradelia.bocajuniors.estructura.DALXML;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class XML extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout ll = new LinearLayout(this);
        
        
        
        Button btnread = new Button(this);
        
        btnread.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String filename = "xmlFixture.xml";
		        // WriteFile receives this full path under getFilesDir(), while ReadFile receives
		        // only the bare file name.
		        String filepath = getFilesDir()+"/"+filename; 
		        
		        InputStream in = getApplicationContext().getResources().openRawResource(R.raw.data_fixtures);
		        
		        DALXML.WriteFile(XML.this, filepath, in);
		        
		        in = DALXML.ReadFile(XML.this, filename);

		        // This toast shows the stream object's toString, not the file's content.
		        Toast.makeText(getApplicationContext(), in.toString(), Toast.LENGTH_SHORT).show();
		        // Errors while closing the stream are ignored.
		        try { in.close(); } catch (IOException e) { }
		        
		        DALFixtureXML dfx = new DALFixtureXML();
		        
		        
		        
		        List<Fixture> fixtures;
				// Any failure while loading the fixtures falls back to an empty list, so the final
				// toast shows 0 instead of the activity crashing.
				try {
					fixtures = dfx.GetFixtureTodos(XML.this);
				} catch (Exception e) {
					fixtures = new ArrayList<Fixture>();
				}
		        
		        
		        
		        
		        Toast.makeText(XML.this, String.valueOf(fixtures.size()), Toast.LENGTH_LONG).show();
			}
		});
        
        ll.addView(btnread);
        setContentView(ll);
    }


}
