/*
 * Handles clicks on the adapter's cancel and confirm dialogs by a fixed action code. Codes 0 and 1
 * run identical code: they close the cancel dialog, then open the confirm dialog when
 * CardStackAdapter.isConnected reports a connection, or show a toast otherwise. Code 2 closes the
 * confirm dialog, and any other code does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import app.ui.cards.CardStackAdapter;

/**
 * Handles button clicks for the adapter's cancel and confirm dialogs by action code.
 */
public final class DialogClickListener implements View.OnClickListener {


    public final int action;
    public final CardStackAdapter adapter;



    public DialogClickListener(
            int action, CardStackAdapter adapter) {
        this.action = action;
        this.adapter = adapter;

    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The cancel dialog closes before the connectivity check, so when offline only the
                // toast remains on screen.
                this.adapter.getCancelDialog().cancel();

                if (CardStackAdapter.isConnected(this.adapter)) {
                    this.adapter.getConfirmDialog().show();
                }
                else {
                    Toast.makeText(this.adapter.context, "We need network connection to proceed!", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 1: {
                this.adapter.getCancelDialog().cancel();

                if (CardStackAdapter.isConnected(this.adapter)) {
                    this.adapter.getConfirmDialog().show();
                }
                else {
                    Toast.makeText(this.adapter.context, "We need network connection to proceed!", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 2: {
                this.adapter.getConfirmDialog().cancel();
                return;
            }
        }
    }

}
