/*
 * Binds CardItem profiles into the rows of the deck and owns the two report dialogs that every row
 * shares. Both dialogs are built and wired once, when the adapter is constructed. Each bind then
 * attaches a tap handler, which starts DetailedActivity with the card's fields as extras, and a
 * report handler, which shows the shared cancel dialog. The deck is read and replaced through
 * getSpots and setSpots. isConnected reaches the network check through the adapter's context,
 * which must be the hosting MainActivity.
 */
package app.ui.cards

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnevik.unitedstatesofamericachatroomonline.CardItem
import com.belnevik.unitedstatesofamericachatroomonline.DetailedActivity
import com.belnevik.unitedstatesofamericachatroomonline.MainActivity
import com.belnevik.unitedstatesofamericachatroomonline.R
import unnamed.DialogClickListener

/**
 * Binds the profile cards of the deck. A tap on a card opens its details; the report control opens
 * the cancel dialog, whose choices lead to the confirm dialog (see DialogClickListener).
 */
class CardStackAdapter(@JvmField val context: Context, cards: List<CardItem>) :
    RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    // A copy, so that buildCards, which refills and reshuffles its own list, does not reorder the deck.
    private var spots: List<CardItem> = ArrayList(cards)

    /**
     * One instance of each dialog serves all rows, so a report from any card shows the same dialog
     * object; FullHeightDialog styles both.
     */
    val cancelDialog = Dialog(context, R.style.FullHeightDialog)
    val confirmDialog = Dialog(context, R.style.FullHeightDialog)

    init {
        // setContentView has to run before the findViewById calls, or the lookups of reportImage,
        // reportUser and ok would find no views. Each button gets its own DialogClickListener with
        // a distinct number, 0 and 1 for the two report choices and 2 for ok, together with this
        // adapter.
        cancelDialog.setContentView(R.layout.reportdialog)
        cancelDialog.findViewById<View>(R.id.reportImage).setOnClickListener(DialogClickListener(0, this))
        cancelDialog.findViewById<View>(R.id.reportUser).setOnClickListener(DialogClickListener(1, this))
        confirmDialog.setContentView(R.layout.afterreport)
        confirmDialog.findViewById<View>(R.id.ok).setOnClickListener(DialogClickListener(2, this))
    }

    /**
     * Each child view is looked up once per holder, so binding only sets values. item_card must
     * contain all seven ids, because a missing one fails the non-null property when the holder is
     * created.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.item_name)
        val age: TextView = view.findViewById(R.id.item_age)
        val image: ImageView = view.findViewById(R.id.item_image)
        val bio: TextView = view.findViewById(R.id.item_bio)
        val online: View = view.findViewById(R.id.item_online)
        val verified: View = view.findViewById(R.id.item_verified)
        val report: View = view.findViewById(R.id.item_report)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false))

    /**
     * Recycled holders are fully rebound. Visibility is set both ways and both click listeners are
     * replaced, so a row never keeps state from the card it showed before. The listeners capture
     * the card itself rather than the position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = spots[position]
        holder.name.text = card.name
        holder.age.text = card.age
        holder.image.setImageResource(card.image)
        holder.bio.text = card.bio
        holder.online.visibility = if (card.online) View.VISIBLE else View.GONE
        holder.verified.visibility = if (card.verified) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The bio travels under the key "message", and DetailedActivity shows it as its
            // message text.
            val intent = Intent(context, DetailedActivity::class.java)
            intent.putExtra("name", card.name)
            intent.putExtra("age", card.age)
            intent.putExtra("image", card.image)
            intent.putExtra("message", card.bio)
            context.startActivity(intent)
        }
        holder.report.setOnClickListener { cancelDialog.show() }
    }

    override fun getItemCount(): Int = spots.size

    fun getSpots(): List<CardItem> = spots

    /**
     * This replaces only the list reference and calls no notify method, so the caller still has to
     * report the change before the deck redraws, for example through CardDiffCallback.
     */
    fun setSpots(spots: List<CardItem>) {
        this.spots = spots
    }

    /**
     * The context is cast with as, so this throws ClassCastException unless the adapter was built
     * with a MainActivity.
     */
    companion object {
        @JvmStatic
        fun isConnected(adapter: CardStackAdapter): Boolean = (adapter.context as MainActivity).isNetworkConnected()
    }
}
