/*
 * Groups thirty-nine Compose Color values into one immutable value that is compared and hashed as
 * a whole. Two instances count as equal only when every one of the thirty-nine colors matches. The
 * hand-written equals and hashCode read the properties in the same order as the constructor
 * declares them. Any property added or removed must be changed in the constructor, in equals and
 * in hashCode together, or equal instances could hash differently.
 */
package app.ui

import androidx.compose.ui.graphics.Color

/**
 * Each constructor property holds one Color and has no default, so every caller must supply all
 * thirty-nine values. Because this is a data class, copy, toString and the componentN functions
 * come from this same property list, and copy can change a single color while keeping the rest.
 */
data class ButtonColors2(
    val colorPrimary: Color,
    val colorPrimaryDark: Color,
    val colorAccent: Color,
    val whiteToEerieBlack: Color,
    val grayScale0ToBlack: Color,
    val grayScale10ToGrayScale80: Color,
    val lightGrayToGrayScale80: Color,
    val lightGrayToEerieBlack: Color,
    val tealToGrayScale60: Color,
    val petrolToDarkPetrol: Color,
    val yellowToDarkYellow: Color,
    val redToDarkRed: Color,
    val greenToDarkGreen: Color,
    val whiteToWhite: Color,
    val blackToGrayScale20: Color,
    val blackToWhite: Color,
    val blackToBlack: Color,
    val petrolToGrayScale20: Color,
    val gumboToGrayScale20: Color,
    val tealToGrayScale20: Color,
    val grayToGrayScale60: Color,
    val grayToGrayScale80: Color,
    val gumboToGrayScale10: Color,
    val grayScale20ToGrayScale30: Color,
    val blackOpacity30ToBlackOpacity30: Color,
    val blackOpacity40ToBlackOpacity40: Color,
    val skyToSkyDark: Color,
    val transparentToTransparent: Color,
    val lightPetrolToLightPetrol: Color,
    val colMissingToColMissing: Color,
    val orangeToOrangeDark: Color,
    val sandToSandDark: Color,
    val mintToMintDark: Color,
    val pistachioToPistachioDark: Color,
    val harvestToHarvestDark: Color,
    val clayToClayDark: Color,
    val petrolMediumToPetrolMediumDark: Color,
    val whiteToGreyScale20: Color,
    val actionToAction: Color,
) {

    /**
     * Replaces the equality that a data class would otherwise generate. It compares each pair of
     * properties with Color's own equality.
     */
    override fun equals(other: Any?): Boolean {
        // Returns at once when both references are the same instance, so no property is read in
        // that case.
        if (this === other) return true
        // Rejects null and any other type, and the smart cast lets the lines below read other's
        // properties. A subclass is impossible here, because a data class is final.
        if (other !is ButtonColors2) return false

        // The && chain stops at the first property that differs. For example, two instances that
        // differ only in actionToAction run all thirty-eight earlier comparisons before returning
        // false.
        return colorPrimary == other.colorPrimary &&
                colorPrimaryDark == other.colorPrimaryDark &&
                colorAccent == other.colorAccent &&
                whiteToEerieBlack == other.whiteToEerieBlack &&
                grayScale0ToBlack == other.grayScale0ToBlack &&
                grayScale10ToGrayScale80 == other.grayScale10ToGrayScale80 &&
                lightGrayToGrayScale80 == other.lightGrayToGrayScale80 &&
                lightGrayToEerieBlack == other.lightGrayToEerieBlack &&
                tealToGrayScale60 == other.tealToGrayScale60 &&
                petrolToDarkPetrol == other.petrolToDarkPetrol &&
                yellowToDarkYellow == other.yellowToDarkYellow &&
                redToDarkRed == other.redToDarkRed &&
                greenToDarkGreen == other.greenToDarkGreen &&
                whiteToWhite == other.whiteToWhite &&
                blackToGrayScale20 == other.blackToGrayScale20 &&
                blackToWhite == other.blackToWhite &&
                blackToBlack == other.blackToBlack &&
                petrolToGrayScale20 == other.petrolToGrayScale20 &&
                gumboToGrayScale20 == other.gumboToGrayScale20 &&
                tealToGrayScale20 == other.tealToGrayScale20 &&
                grayToGrayScale60 == other.grayToGrayScale60 &&
                grayToGrayScale80 == other.grayToGrayScale80 &&
                gumboToGrayScale10 == other.gumboToGrayScale10 &&
                grayScale20ToGrayScale30 == other.grayScale20ToGrayScale30 &&
                blackOpacity30ToBlackOpacity30 == other.blackOpacity30ToBlackOpacity30 &&
                blackOpacity40ToBlackOpacity40 == other.blackOpacity40ToBlackOpacity40 &&
                skyToSkyDark == other.skyToSkyDark &&
                transparentToTransparent == other.transparentToTransparent &&
                lightPetrolToLightPetrol == other.lightPetrolToLightPetrol &&
                colMissingToColMissing == other.colMissingToColMissing &&
                orangeToOrangeDark == other.orangeToOrangeDark &&
                sandToSandDark == other.sandToSandDark &&
                mintToMintDark == other.mintToMintDark &&
                pistachioToPistachioDark == other.pistachioToPistachioDark &&
                harvestToHarvestDark == other.harvestToHarvestDark &&
                clayToClayDark == other.clayToClayDark &&
                petrolMediumToPetrolMediumDark == other.petrolMediumToPetrolMediumDark &&
                whiteToGreyScale20 == other.whiteToGreyScale20 &&
                actionToAction == other.actionToAction

    }

    /**
     * Must stay consistent with equals: instances that compare equal produce the same result here,
     * because both functions read exactly the same properties.
     */
    override fun hashCode(): Int {
        // The first property's hash seeds the accumulator, so the order of the lines below decides
        // the final value.
        var result = colorPrimary.hashCode()
        // Each step multiplies the running value by 31 and adds the next hash, so swapping two
        // colors usually changes the result. For example, if the first two hashes were 1 and 2,
        // the value after this line would be 31 * 1 + 2 = 33.
        result = 31 * result + colorPrimaryDark.hashCode()
        result = 31 * result + colorAccent.hashCode()
        result = 31 * result + whiteToEerieBlack.hashCode()
        result = 31 * result + grayScale0ToBlack.hashCode()
        result = 31 * result + grayScale10ToGrayScale80.hashCode()
        result = 31 * result + lightGrayToGrayScale80.hashCode()
        result = 31 * result + lightGrayToEerieBlack.hashCode()
        result = 31 * result + tealToGrayScale60.hashCode()
        result = 31 * result + petrolToDarkPetrol.hashCode()
        result = 31 * result + yellowToDarkYellow.hashCode()
        result = 31 * result + redToDarkRed.hashCode()
        result = 31 * result + greenToDarkGreen.hashCode()
        result = 31 * result + whiteToWhite.hashCode()
        result = 31 * result + blackToGrayScale20.hashCode()
        result = 31 * result + blackToWhite.hashCode()
        result = 31 * result + blackToBlack.hashCode()
        result = 31 * result + petrolToGrayScale20.hashCode()
        result = 31 * result + gumboToGrayScale20.hashCode()
        result = 31 * result + tealToGrayScale20.hashCode()
        result = 31 * result + grayToGrayScale60.hashCode()
        result = 31 * result + grayToGrayScale80.hashCode()
        result = 31 * result + gumboToGrayScale10.hashCode()
        result = 31 * result + grayScale20ToGrayScale30.hashCode()
        result = 31 * result + blackOpacity30ToBlackOpacity30.hashCode()
        result = 31 * result + blackOpacity40ToBlackOpacity40.hashCode()
        result = 31 * result + skyToSkyDark.hashCode()
        result = 31 * result + transparentToTransparent.hashCode()
        result = 31 * result + lightPetrolToLightPetrol.hashCode()
        result = 31 * result + colMissingToColMissing.hashCode()
        result = 31 * result + orangeToOrangeDark.hashCode()
        result = 31 * result + sandToSandDark.hashCode()
        result = 31 * result + mintToMintDark.hashCode()
        result = 31 * result + pistachioToPistachioDark.hashCode()
        result = 31 * result + harvestToHarvestDark.hashCode()
        result = 31 * result + clayToClayDark.hashCode()
        result = 31 * result + petrolMediumToPetrolMediumDark.hashCode()
        result = 31 * result + whiteToGreyScale20.hashCode()
        // Int arithmetic wraps silently on overflow, so the large products over thirty-nine steps
        // never throw.
        result = 31 * result + actionToAction.hashCode()
        // The result can be negative after wrapping, which hashed collections accept.
        return result
    }

}
