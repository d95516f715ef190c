/*
 * Formats doubles, floats and BigDecimals as decimal strings, and does double arithmetic through
 * BigDecimal with the result rounded to a set number of decimals. The arithmetic helpers build
 * both operands from their toString forms, so any argument whose string parses as a number works.
 * On a parse or arithmetic failure they print the stack trace and return the receiver unchanged.
 */
package com.zalnonix.fasteight.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun Double.three() : String{
    // The "#.000" pattern always gives three decimals but omits a zero integer part, so 0.5
    // formats as ".500".
    return DecimalFormat("#.000").format(this)
}

fun Double.twoWithZero() : String{
    try {
        val format = DecimalFormat("#.##")
        // HALF_UP rounds ties away from zero: 0.125 gives "0.13", where the default HALF_EVEN
        // would give "0.12". Trailing zeros are dropped, so 1.5 gives "1.5".
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(this)
    }catch (e: Exception){
        e.printStackTrace()
        return this.toString()
    }
}

fun Double.add(d: Any, scale: Int = 2, mode: RoundingMode = RoundingMode.HALF_UP) : Double{
    try {
        // Going through toString keeps the short decimal form of the double, so 0.1.add(0.2) gives
        // exactly 0.3 rather than 0.30000000000000004.
        val b1 = BigDecimal(this.toString());
        val b2 = BigDecimal(d.toString())
        return b1.add(b2).setScale(scale, mode).toDouble()
    }catch (e: Exception){
        e.printStackTrace()
        return this
    }
}

fun Double.sub(d: Any, scale: Int = 2, mode: RoundingMode = RoundingMode.HALF_UP) : Double{
    try {
        val b1 = BigDecimal(this.toString());
        val b2 = BigDecimal(d.toString())
        return b1.subtract(b2).setScale(scale, mode).toDouble()
    }catch (e: Exception){
        e.printStackTrace()
        return this
    }
}

fun Double.mul(d: Any, scale: Int = 2, mode: RoundingMode = RoundingMode.HALF_UP) : Double{
    try {
        val b1 = BigDecimal(this.toString());
        val b2 = BigDecimal(d.toString())
        return b1.multiply(b2).setScale(scale, mode).toDouble()
    }catch (e: Exception){
        e.printStackTrace()
        return this
    }
}

fun Double.div(d: Any, scale: Int = 2, mode: RoundingMode = RoundingMode.HALF_UP) : Double{
    try {
        val b1 = BigDecimal(this.toString());
        val b2 = BigDecimal(d.toString())
        // The quotient is rounded to scale digits, so 10.0.div(3) gives 3.33. A zero divisor
        // throws ArithmeticException, which is caught, so the receiver comes back.
        return b1.divide(b2, scale, mode).toDouble()
    }catch (e: Exception){
        e.printStackTrace()
        return this
    }
}

fun Double.oneWithZero() : String{
    // Uses the default locale, so the decimal separator may be a comma.
    return String.format("%.1f", this)
}

fun BigDecimal.twoWithZero() : String{
    return DecimalFormat("#0.00").format(this)
}

fun Float.twoWithZero() : String{
    return DecimalFormat("#0.00").format(this)
}

fun Double.cutLasZero() : String{
    // Keeps up to eleven fraction digits and drops trailing zeros: 2.50 gives "2.5".
    return DecimalFormat("###################.###########").format(this)
}

fun Double.twoForInt() : String{
    // Whole values print with no decimals: 3.0 gives "3", while 3.5 gives "3.50".
    return if (this.toInt().toDouble() == this) "${this.toInt()}" else
    DecimalFormat("#0.00").format(this)
}

fun Double.formatAliPrice(halfUp : Boolean = false) : String{
    val format = DecimalFormat("#0.00")
    format.maximumFractionDigits = 2
    format.groupingSize = 3
    // FLOOR, the default, rounds toward negative infinity: 1.239 gives "1.23" and -1.231 gives
    // "-1.24".
    format.roundingMode = if (halfUp) RoundingMode.HALF_UP else RoundingMode.FLOOR
    return format.format(this)
}

fun Double.getNoMoreThanTwoDigits() : String{
    val df = DecimalFormat("0.##")
    // Truncates with FLOOR to at most two decimals and drops trailing zeros: 2.999 gives "2.99"
    // and 2.0 gives "2".
    df.roundingMode = RoundingMode.FLOOR
    return df.format(this);
}

fun Int.isOdd(): Boolean{
    // Tests the lowest bit, which also works for negatives: -3 and 1 is 1.
    return this and 1 != 0
}
