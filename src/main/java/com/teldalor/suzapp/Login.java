/*
 * An empty activity that adds nothing to AppCompatActivity.
 */
package com.teldalor.suzapp;

import androidx.appcompat.app.AppCompatActivity;

public class Login extends AppCompatActivity {
}
