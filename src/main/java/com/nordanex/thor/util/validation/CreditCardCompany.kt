package com.nordanex.thor.util.validation

/**
 * Card issuer of a validated card number, as reported by CardValidationResult.
 */
enum class CreditCardCompany
