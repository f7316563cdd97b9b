/*
 * Holds the outcome of checking one card number, where the constructor that is called decides the
 * kind of result: the error constructor marks it invalid and stores the error text, while the
 * company constructor marks it valid and stores the card type.
 */
package com.nordanex.thor.util.validation

class CardValidationResult {

    /**
     * Example: a valid result reads "<cardNo>    >>    card: <type>".
     */
    val message: String
        get() = cardNo +  "    >>    " + if (isValid) "card: $cardType" else error

    private var cardNo: String
    var isValid: Boolean
    /**
     * Each lateinit is set by only one constructor, so reading error on a valid result, or
     * cardType on an invalid one, throws.
     */
    lateinit var error: String
    lateinit var cardType: CreditCardCompany

    constructor(cardNo: String, error: String) {
        this.cardNo = cardNo
        this.isValid = false
        this.error = error
    }

    constructor(cardNo: String, cardType: CreditCardCompany) {
        this.cardNo = cardNo
        this.isValid = true
        this.cardType = cardType
    }

    fun cardNo(): String = cardNo
}
