/*
 * Lists twelve selectable login shapes plus NONE, and each one carries a drawable id for an empty
 * cell and one for a filled cell. The ids are mutable fields on the enum constants, so a setter
 * call changes that constant for every user in the process until refresh() writes back the ids
 * given in the declaration. NONE uses the password-mask drawable for both states. The login
 * settings fragment maps grid positions to these constants with values(), so the declaration order
 * decides which shape each position selects.
 */
package eu.pelravex.mobilebanking.invest.ui.access.settings

import android.support.annotation.DrawableRes
import eu.pelravex.mobilebanking.invest.R

/**
 * Both fields are private vars, so the getters and setters below are the only way to read or
 * change them.
 */
enum class SecureLoginShape(@DrawableRes private var emptyRes: Int, @DrawableRes private var filledRes: Int) {
    FIRST(R.drawable.ic_sign_01_empty, R.drawable.ic_sign_01),
    SECOND(R.drawable.ic_sign_02_empty, R.drawable.ic_sign_02),
    THIRD(R.drawable.ic_sign_03_empty, R.drawable.ic_sign_03),
    FOURTH(R.drawable.ic_sign_04_empty, R.drawable.ic_sign_04),
    FIFTH(R.drawable.ic_sign_05_empty, R.drawable.ic_sign_05),
    SIXTH(R.drawable.ic_sign_06_empty, R.drawable.ic_sign_06),
    SEVENTH(R.drawable.ic_sign_07_empty, R.drawable.ic_sign_07),
    EIGHT(R.drawable.ic_sign_08_empty, R.drawable.ic_sign_08),
    NINTH(R.drawable.ic_sign_09_empty, R.drawable.ic_sign_09),
    TENTH(R.drawable.ic_sign_10_empty, R.drawable.ic_sign_10),
    ELEVENTH(R.drawable.ic_sign_11_empty, R.drawable.ic_sign_11),
    TWELFTH(R.drawable.ic_sign_12_empty, R.drawable.ic_sign_12),
    NONE(R.drawable.ic_password_mask, R.drawable.ic_password_mask);

    /**
     * Returns the current id, which may differ from the declared one if setEmptyRes was called.
     */
    fun getEmptyRes(): Int = emptyRes
    fun getFilledRes(): Int = filledRes

    /**
     * Changes the shared constant itself, not a copy, so every later reader of this shape sees the
     * new id.
     */
    fun setEmptyRes(@DrawableRes emptyRes: Int) {
        this.emptyRes = emptyRes
    }

    fun setFilledRes(@DrawableRes filledRes: Int) {
        this.filledRes = filledRes
    }

    // Restores the default drawables of this shape
    fun refresh() {
        // Each branch writes the same ids as the constant's declaration. For example, after
        // TENTH.setFilledRes(x), calling TENTH.refresh() sets filledRes back to ic_sign_10.
        when (this) {
            FIRST -> {
                FIRST.apply {
                    emptyRes = R.drawable.ic_sign_01_empty
                    filledRes = R.drawable.ic_sign_01
                }
            }
            SECOND -> {
                SECOND.apply {
                    emptyRes = R.drawable.ic_sign_02_empty
                    filledRes = R.drawable.ic_sign_02
                }
            }
            THIRD -> {
                THIRD.apply {
                    emptyRes = R.drawable.ic_sign_03_empty
                    filledRes = R.drawable.ic_sign_03
                }
            }
            FOURTH -> {
                FOURTH.apply {
                    emptyRes = R.drawable.ic_sign_04_empty
                    filledRes = R.drawable.ic_sign_04
                }
            }
            FIFTH -> {
                FIFTH.apply {
                    emptyRes = R.drawable.ic_sign_05_empty
                    filledRes = R.drawable.ic_sign_05
                }
            }
            SIXTH -> {
                SIXTH.apply {
                    emptyRes = R.drawable.ic_sign_06_empty
                    filledRes = R.drawable.ic_sign_06
                }
            }
            SEVENTH -> {
                SEVENTH.apply {
                    emptyRes = R.drawable.ic_sign_07_empty
                    filledRes = R.drawable.ic_sign_07
                }
            }
            EIGHT -> {
                EIGHT.apply {
                    emptyRes = R.drawable.ic_sign_08_empty
                    filledRes = R.drawable.ic_sign_08
                }
            }
            NINTH -> {
                NINTH.apply {
                    emptyRes = R.drawable.ic_sign_09_empty
                    filledRes = R.drawable.ic_sign_09
                }
            }
            TENTH -> {
                TENTH.apply {
                    emptyRes = R.drawable.ic_sign_10_empty
                    filledRes = R.drawable.ic_sign_10
                }
            }
            ELEVENTH -> {
                ELEVENTH.apply {
                    emptyRes = R.drawable.ic_sign_11_empty
                    filledRes = R.drawable.ic_sign_11
                }
            }
            TWELFTH -> {
                TWELFTH.apply {
                    emptyRes = R.drawable.ic_sign_12_empty
                    filledRes = R.drawable.ic_sign_12
                }
            }
            else -> {
                // All twelve other constants have their own branch, so only NONE reaches here, and
                // writing NONE is the same as writing this.
                NONE.apply {
                    emptyRes = R.drawable.ic_password_mask
                    filledRes = R.drawable.ic_password_mask
                }
            }
        }
    }
}
