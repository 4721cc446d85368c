package com.belnevik.unitedstatesofamericachatroomonline

import androidx.recyclerview.widget.DiffUtil

/** Compares the deck before and after a refill, so only the appended cards are inserted. */
class CardDiffCallback(private val old: List<CardItem>, private val new: List<CardItem>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    /**
     * CardItem is a data class, so this compares every field; two identical profiles count as the
     * same item.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean = old[oldPosition] == new[newPosition]

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean = old[oldPosition] == new[newPosition]
}
