package com.belnevik.unitedstatesofamericachatroomonline

/** One profile of the card deck; image is a drawable resource id. */
data class CardItem(
    val name: String,
    val age: String,
    val image: Int,
    val bio: String,
    val online: Boolean,
    val verified: Boolean
)
