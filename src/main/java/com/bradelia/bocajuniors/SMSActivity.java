/*
 * Shows four image buttons, and each one sends a fixed keyword by text message through
 * Utils.SendSMS, always to TELEFONO_MARKING_15015. Each click first redraws all four buttons so
 * that only the clicked one shows its selected image. It then sends the message and shows a
 * thank-you toast only when SendSMS returns true. The four handlers differ only in which button
 * they highlight, which keyword they send and which toast text they show.
 */
package com.bradelia.bocajuniors;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bradelia.bocajuniors.aplicacion.Utils;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class SMSActivity extends RoboActivity {
	
	/**
	 * RoboGuice fills these views from the sms layout once the content view is set, so they are
	 * null until setContentView in onCreate has run; the listeners are attached after that call
	 * for this reason.
	 */
	@InjectView(R.id.alerta_goles) ImageView btnGoles;
	@InjectView(R.id.sms_chistes)  ImageView btnChistes;
	@InjectView(R.id.sms_horoscopo)  ImageView btnHoroscopo;
	@InjectView(R.id.sms_noticias)  ImageView btnNoticias;
	
	final String TELEFONO_SUSCRIPCIONES	=	"1010";
	
	final String TELEFONO_MARKING_15015	= "15015";
	final String TELEFONO_MARKING_1010	= "1010";
	
	/**
	 * These are message bodies, and each button sends exactly one of them.
	 */
	final String KEYWORD_GOLES			= "susappbocagol";
	final String KEYWORD_CHISTES		= "susappbocachis";
	final String KEYWORD_HOROSCOPO		= "susappbocahor";
	final String KEYWORD_NOTICIAS		= "susappbocanot";
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms);
        
        btnGoles.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Every click resets all four images, so a highlight left from an earlier click
				// does not stay; the clicked button gets its _selected drawable.
				btnGoles.setImageResource(R.drawable.btn_alerta_goles_selected);
				btnChistes.setImageResource(R.drawable.btn_sms_chistes);
				btnHoroscopo.setImageResource(R.drawable.btn_sms_horoscopo);
				btnNoticias.setImageResource(R.drawable.btn_sms_noticias);
				
				// The toast depends only on the boolean that SendSMS returns; on false this
				// handler shows nothing. The activity and its class are also passed to SendSMS.
				if( Utils.SendSMS(TELEFONO_MARKING_15015, KEYWORD_GOLES, SMSActivity.this, SMSActivity.class) )
				{
					Toast.makeText(SMSActivity.this, "Gracias por suscribirte a goles", Toast.LENGTH_SHORT).show();
				}
			}
		});
        
        btnChistes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				btnGoles.setImageResource(R.drawable.btn_alerta_goles);
				btnChistes.setImageResource(R.drawable.btn_sms_chistes_selected);
				btnHoroscopo.setImageResource(R.drawable.btn_sms_horoscopo);
				btnNoticias.setImageResource(R.drawable.btn_sms_noticias);
				
				if( Utils.SendSMS(TELEFONO_MARKING_15015, KEYWORD_CHISTES, SMSActivity.this, SMSActivity.class) )
				{
					Toast.makeText(SMSActivity.this, "Gracias por suscribirte a chiste", Toast.LENGTH_SHORT).show();
				}
			}
		});
        
        btnHoroscopo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				btnGoles.setImageResource(R.drawable.btn_alerta_goles);
				btnChistes.setImageResource(R.drawable.btn_sms_chistes);
				btnHoroscopo.setImageResource(R.drawable.btn_sms_horoscopo_selected);
				btnNoticias.setImageResource(R.drawable.btn_sms_noticias);
				
				if( Utils.SendSMS(TELEFONO_MARKING_15015, KEYWORD_HOROSCOPO, SMSActivity.this, SMSActivity.class) )
				{
					Toast.makeText(SMSActivity.this, "Gracias por suscribirte a horoscopo", Toast.LENGTH_SHORT).show();
				}
			}
		});
        
        btnNoticias.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				btnGoles.setImageResource(R.drawable.btn_alerta_goles);
				btnChistes.setImageResource(R.drawable.btn_sms_chistes);
				btnHoroscopo.setImageResource(R.drawable.btn_sms_horoscopo);
				btnNoticias.setImageResource(R.drawable.btn_sms_noticias_selected);
				
				if( Utils.SendSMS(TELEFONO_MARKING_15015, KEYWORD_NOTICIAS, SMSActivity.this, SMSActivity.class) )
				{
					Toast.makeText(SMSActivity.this, "Gracias por suscribirte a Noticias", Toast.LENGTH_SHORT).show();
				}
			}
		});        
    }
}
