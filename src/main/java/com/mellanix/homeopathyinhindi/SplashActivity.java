/*
 * Shows the splash layout, then a background thread waits about one second, finishes this activity
 * and starts MainActivity. An interrupt ends the wait early and is ignored.
 */
package com.mellanix.homeopathyinhindi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    private Thread splashthread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashthread= new Thread(){
        @Override
            public void run() {

                try{
                    // wait() needs the lock of the Thread object itself, which synchronized (this)
                    // takes inside run().
                    synchronized (this){
                        wait(1000);
                    }
                }catch (InterruptedException e){

                }
                finish();
                Intent intent= new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
            }
        };
        splashthread.start();
    }
}
