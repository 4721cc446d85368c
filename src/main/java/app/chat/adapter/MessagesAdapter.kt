/*
 * Feeds a RecyclerView from a list of message strings, one row per string, in list order. Each row
 * is inflated from item_message and bound to the string at its position. The list is kept without
 * copying, so rows follow what the list holds whenever the caller notifies a change.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnevik.unitedstatesofamericachatroomonline.R

/** Shows the messages sent on the chat screen, one row each, in the order sent. */
class MessagesAdapter(private val messages: List<String>) : RecyclerView.Adapter<MessagesAdapter.ViewHolder>() {

    /**
     * The root of item_message must be a TextView, because onCreateViewHolder casts the inflated
     * view to one; the holder uses that view as both row and text.
     */
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = messages[position]
    }

    override fun getItemCount(): Int = messages.size
}
