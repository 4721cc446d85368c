package unnamed;

import android.view.View;
import android.widget.Toast;

import app.ui.cards.CardStackAdapter;

/**
 * Handles button clicks for the adapter's cancel and confirm dialogs by action code; the stored
 * object must be a CardStackAdapter.
 */
public final class DialogClickListener implements View.OnClickListener {


    public final int action;
    public final Object dialog;



    public DialogClickListener(
            int action, Object dialog) {
        this.action = action;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Cases 0 and 1 act the same way: close the cancel dialog, then show the confirm
            // dialog only when connected, otherwise show a toast.
            case 0: {
                ((CardStackAdapter)this.dialog).getCancelDialog().cancel();

                if (CardStackAdapter.isConnected((CardStackAdapter)this.dialog)) {
                    (((CardStackAdapter) dialog)).getConfirmDialog().show();
                }
                else {
                    Toast.makeText((((CardStackAdapter) dialog)).context, "We need network connection to proceed!", 0).show();
                }

                return;
            }
            case 1: {
                ((CardStackAdapter)this.dialog).getCancelDialog().cancel();

                if (CardStackAdapter.isConnected((CardStackAdapter)this.dialog)) {
                    (((CardStackAdapter) dialog)).getConfirmDialog().show();
                }
                else {
                    Toast.makeText((((CardStackAdapter) dialog)).context, "We need network connection to proceed!", 0).show();
                }

                return;
            }
            // Only closes the confirm dialog and never checks the connection.
            case 2: {
                ((CardStackAdapter)this.dialog).getConfirmDialog().cancel();
                return;
            }
        }
    }

}
