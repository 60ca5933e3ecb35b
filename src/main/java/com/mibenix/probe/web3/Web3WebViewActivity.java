/*
 * Stand-in for the Web3 wallet page, which needs a browser wallet to connect and sign and which
 * this build does not have. It takes the same intents (web3_mode 0 login, 1 bind, 2 sign a
 * message, 3 deposit, 4 verify a withdrawal wallet), shows that no wallet is available, and
 * returns RESULT_CANCELED without web3_address, web3_signature or web3_message, so every caller
 * takes its cancel path.
 */
package com.mibenix.probe.web3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class Web3WebViewActivity extends Activity {
    public static final int MODE_DEPOSIT = 3;

    /** The deposit page for one coin, chain and receiving address. */
    public static Intent depositIntent(Context context, String coinName, String coin, int chainId,
                                       String chainName, String address, String minDeposit) {
        return new Intent(context, Web3WebViewActivity.class)
                .putExtra("web3_mode", MODE_DEPOSIT)
                .putExtra("web3_coin_name", coinName)
                .putExtra("web3_coin", coin)
                .putExtra("web3_chain_id", chainId)
                .putExtra("web3_chain_name", chainName)
                .putExtra("web3_deposit_address", address)
                .putExtra("web3_min_deposit", minDeposit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        message.setText("No Web3 wallet is available on this device.");
        message.setOnClickListener(v -> finish());
        setContentView(message);
        setResult(RESULT_CANCELED);
    }
}
