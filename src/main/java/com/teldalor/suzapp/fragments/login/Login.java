/*
 * Login fragment with two modes that share one form. In login mode, the button sends the email and
 * password in a POST on a background thread and passes the response to UiUtility.createView.
 * Forgot-password mode hides the password field and swaps both click listeners, so the button
 * sends only the email through the inherited submitReport. "Back To Login" restores the layout and
 * reinstalls the original listeners.
 */
package com.teldalor.suzapp.fragments.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.reports.SubmitView;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends SubmitView {
    private ViewGroup container;
    Button loginButton;
    TextView forgotPassword;
    EditText password, email;
    private TextView passwordName;
    private final String loginUrl;
    private final String forgotPasswordUrl;
    private SharedPreferences preferences;

    public Login(String loginUrl, String forgotPasswordUrl) {
        // Built with a null dashboard, because this screen has no heading or menubar.
        super(null);
        this.loginUrl = loginUrl;
        this.forgotPasswordUrl = forgotPasswordUrl;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;

        View v = inflater.inflate(R.layout.fragment_login, container, false);

        loginButton = v.findViewById(R.id.loginButton);
        forgotPassword = v.findViewById(R.id.forgotPassword);
        password = v.findViewById(R.id.password);
        email = v.findViewById(R.id.email);
        passwordName = v.findViewById(R.id.passwordName);

        // Must run after the findViewById calls above, since the listeners are attached to the
        // views found there.
        addEventListeners();

        preferences = v.getContext().getSharedPreferences("suzapp", Context.MODE_PRIVATE);

        return v;
    }

    /**
     * Installs the login-mode behaviour. backToLogin calls this again, so it replaces whatever
     * listeners forgot-password mode installed.
     */
    private void addEventListeners() {
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Login.this.submitLogin(loginUrl);
            }
        });

        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Login.this.changeViewForgotPassword();
            }
        });
    }

    /**
     * Switches to forgot-password mode by hiding both password views and relabelling the buttons.
     * It then replaces both click listeners, so the main button calls sendEmail and the link calls
     * backToLogin.
     */
    private void changeViewForgotPassword() {
        password.setVisibility(View.GONE);
        passwordName.setVisibility(View.GONE);
        loginButton.setText("Send Mail");
        forgotPassword.setText("Back To Login");
        forgotPassword.setTextColor(Color.parseColor("#f2f2f2"));

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Login.this.sendEmail(forgotPasswordUrl);
            }
        });

        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backToLogin();
            }
        });


    }

    /**
     * Reverses changeViewForgotPassword: the password views become visible again and the original
     * listeners are reinstalled through addEventListeners.
     */
    private void backToLogin() {
        password.setVisibility(View.VISIBLE);
        passwordName.setVisibility(View.VISIBLE);
        loginButton.setText("LogIn");
        forgotPassword.setText("Forgot Password");
        forgotPassword.setTextColor(Color.parseColor("#f2f2f2"));

       addEventListeners();
    }


    /**
     * The email is the only value sent, because submitReport takes its body from
     * getSubmitParameters, which this class overrides to hold just "email".
     */
    private void sendEmail(String forgotPasswordUrl) {
        submitReport(forgotPasswordUrl);

    }

    private void submitLogin(String loginUrl) {
        // Keeps a reference to the fragment, since inside the anonymous Runnable "this" refers to
        // the Runnable.
        final Login currentLogin = this;
        // The request runs on its own thread so the UI thread is not blocked while waiting on the
        // network.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject loginResponse = ConnectionUtility.getResponse(loginUrl, ConnectionUtility.Method.POST, getLoginParameters(), getActivity());
                UiUtility.createView(loginResponse, currentLogin, null);
            }
        });
        thread.start();
    }

    /**
     * Used only by the login request. It carries the current contents of both fields, while
     * getSubmitParameters carries only the email for the forgot-password request.
     */
    protected JSONObject getLoginParameters() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("email", email.getText());
            jsonObject.put("password", password.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected JSONObject getSubmitParameters() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
