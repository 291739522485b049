@file:JvmName("CmsBindingAdapters")

package app.ui

import android.text.Spannable
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout

/*
 * Binding adapters for Content Management System (CMS) content displayed in the UI.
 *
 * These adapters apply CMS-provided content consistently across various UI components including:
 * TextViews, Buttons, LinearLayouts, TextInputLayouts, and CredentialsInputLayout.
 */

/**
 * Sets the content description of the [ImageButton] from CMS content in [contentList]
 * and updates the view.
 */
@BindingAdapter("cmsContent")
fun ImageButton.bindCmsContentToButton(contentList: List<Challenge>) {
    contentDescription = LinkTextFormatter.instance.buildLinkedText(context, contentList)

    UiHelper.instance.updateView(
        this,
        isFirst = true
    )
}

/**
 * Dynamically inflates [Challenge] items in the provided [LinearLayout].
 */
@BindingAdapter("cmsContent")
fun LinearLayout.bindCmsContentToLayout(contentList: List<Challenge>) {
    this.removeAllViews()
    LinkTextFormatter.instance.addItems(layout = this, contentList = contentList)
}

/**
 * Dynamically inflates [Challenge] items and sets a focus request callback on the first heading.
 */
@BindingAdapter("cmsContent", "requestFocusMethod", "isFirstViewHeading")
fun LinearLayout.bindCmsContentWithFocus(
    contentList: List<Challenge>,
    method: (() -> Unit)?,
    isForAccessibility: Boolean
) {
    this.removeAllViews()
    LinkTextFormatter.instance.addItems(
        layout = this,
        contentList = contentList,
        requestFocusMethod = method,
        isFirstViewHeading = isForAccessibility
    )
}

/**
 * Applies CMS content to a [TextView] using formatting from [LinkTextFormatter].
 */
@BindingAdapter("cmsContent")
@Deprecated(
    message = "Use setOnlyContentFromCms to set a text and set style directly with attribute 'style'",
    level = DeprecationLevel.HIDDEN
)
fun TextView.bindCmsContentToTextView(contentList: List<Challenge>) {
    LinkTextFormatter.instance.setTextWithLinks(
        this,
        contentList,
        null,
        true
    )
    UiHelper.instance.updateView(
        view = this,
        isFirst = false
    )
}

/**
 * Inflates CMS content into a [LinearLayout] with option to enable movement method.
 *
 * @param contentList The CMS content list.
 * @param isMovementMethodEnabled Enables the movement method (default: true).
 */
fun LinearLayout.bindCmsContentMovable(contentList: List<Challenge>, isMovementMethodEnabled: Boolean = true) {
    this.removeAllViews()
    LinkTextFormatter.instance.addItems(
        layout = this,
        contentList = contentList,
        setMovementMethod = isMovementMethodEnabled
    )
}

/**
 * Sets the [contentDescription] of a generic [View] based on CMS content.
 */
@BindingAdapter("cmsContentDescription")
fun View.setViewContentDescription(contentList: List<Challenge>) {
    this.contentDescription = LinkTextFormatter.instance.buildLinkedText(context, contentList)
}

/**
 * Sets the [contentDescription] of a [LinearLayout] based on CMS content.
 */
@BindingAdapter("cmsContentDescription")
fun LinearLayout.setLayoutContentDescription(contentList: List<Challenge>) {
    this.contentDescription = LinkTextFormatter.instance.buildLinkedText(context, contentList)
}

/**
 * Sets the [contentDescription] of a [MaterialButton] based on CMS content.
 *
 * @param contentList CMS content list.
 */
@BindingAdapter("cmsContentDescription")
fun MaterialButton.setMaterialButtonContentDescription(contentList: List<Challenge>) {

    contentDescription = LinkTextFormatter.instance.buildLinkedText(
        context,
        contentList
    )

    UiHelper.instance.updateView(
        view = this,
        isFirst = true
    )

}

/**
 * Sets the [contentDescription] of a [ClickableConstraintLayout] based on CMS content.
 *
 * @param contentList CMS content list.
 */
@BindingAdapter("cmsContentDescription")
fun ClickableConstraintLayout.setCustomViewContentDescription(contentList: List<Challenge>) {
    contentDescription = LinkTextFormatter.instance.buildLinkedText(
        context,
        contentList
    )
}


/**
 * Adds text items to a [LinearLayout] with a specific color defined by [colorCode].
 *
 * @param contentList List of content items.
 * @param colorCode Integer representing the color to apply to text items.
 */
@BindingAdapter("coloredCmsContent", "cmsColor")
fun LinearLayout.bindColoredCmsContent(contentList: List<Challenge>, colorCode: Int) {
    removeAllViews()
    LinkTextFormatter.instance.addItems(
        this,
        contentList,
        colorCode
    )
}

/**
 * Adds text items to a [LinearLayout] with a specific color and optional text movement method.
 *
 * @param contentList List of content items.
 * @param colorCode Integer representing the color to apply to text items.
 * @param setMovementMethod Boolean indicating whether text can be interacted with.
 */
@BindingAdapter("coloredCmsContent", "cmsColor", "isMovementMethodEnabled")
fun LinearLayout.bindColoredCmsContentMovable(
    contentList: List<Challenge>,
    colorCode: Int,
    setMovementMethod: Boolean
) {
    removeAllViews()
    LinkTextFormatter.instance.addItems(
        layout = this,
        contentList = contentList,
        colorCode = colorCode,
        setMovementMethod = setMovementMethod
    )
}

/**
 * Adds text items with color and sets the first item to be a heading for accessibility purposes.
 *
 * @param contentList List of content items.
 * @param colorCode Integer representing the color to apply.
 * @param setMovementMethod Boolean indicating whether text can be interacted with.
 * @param isFirstViewHeading Boolean indicating whether the first item represents a heading.
 */
@BindingAdapter("coloredCmsContent", "cmsColor", "isMovementMethodEnabled", "isFirstViewHeading")
fun LinearLayout.bindColoredCmsContentWithHeading(
    contentList: List<Challenge>,
    colorCode: Int,
    setMovementMethod: Boolean,
    isFirstViewHeading: Boolean
) {
    removeAllViews()
    LinkTextFormatter.instance.addItems(
        layout = this,
        contentList = contentList,
        colorCode = colorCode,
        setMovementMethod = setMovementMethod,
        isFirstViewHeading = isFirstViewHeading
    )
}


/**
 * Sets the text of a [TextView] to formatted CMS content, applying a colored spannable string.
 *
 * @param contentList List of content items.
 * @param colorCode Integer representing the color to apply to text spans.
 */
@BindingAdapter("coloredCmsContent", "cmsColor")
@Deprecated(
    message = "Use setOnlyContentFromCms to set a text and set style directly with attribute 'style'",
    level = DeprecationLevel.WARNING
)
fun TextView.bindColoredCmsContentToTextView(contentList: List<Challenge>, colorCode: Int) {
    text = LinkTextFormatter.instance.buildSpannable(context, contentList, colorCode)
}

/**
 * Sets the error message for a [TextInputLayout] using CMS content.
 *
 * This adapter updates the `error` view inside a [TextInputLayout] with a
 * formatted [Spannable] generated from the provided CMS [contentList].
 *
 * If the resulting text is empty, the error is set to `null`, effectively hiding any error message.
 *
 * @param contentList A list of [Challenge] items to be parsed into an error message.
 */
@BindingAdapter("errorCmsContent")
fun TextInputLayout.setErrorCmsContent(contentList: List<Challenge>) {
    val errorSpannable = LinkTextFormatter.instance.buildLinkedText(
        context,
        contentList
    )

    if (errorSpannable.isEmpty()) {
        error = null
    } else {
        error = errorSpannable
    }
}

/**
 * Sets the hint of a [TextInputLayout] based on CMS content.
 *
 * @param contentList List of content items.
 */

@BindingAdapter("hintCmsContent")
fun TextInputLayout.setHintCmsContent(contentList: List<Challenge>) {
    hint = LinkTextFormatter.instance.buildLinkedText(
        context,
        contentList
    )
}

/**
 * Sets the hint of a [CredentialsInputLayout] based on CMS content.
 *
 * @param contentList List of content items.
 */

@BindingAdapter("hintCmsContent")
fun CredentialsInputLayout.setCredentialsHintCmsContent(contentList: List<Challenge>) {
    hint = LinkTextFormatter.instance.buildLinkedText(
        context,
        contentList
    ).toString()
}

@BindingAdapter("onlyContentFromCms", "cmsStyle")
fun LinearLayout.bindOnlyContentFromCms(
    contentList: List<Challenge>?,
    styleHeadlineResId: Int?,
) {
    if (contentList != null) {
        removeAllViews()
        LinkTextFormatter.instance.addItems(
            this,
            contentList.map { it.copy(counter = styleHeadlineResId ?: it.counter) },
        )
    }
}

@BindingAdapter("onlyContentFromCms", "cmsHeadlineStyle", "cmsDescriptionStyle")
fun LinearLayout.bindHeadlineAndDescriptionStyles(
    contentList: List<Challenge>?,
    styleHeadlineResId: Int?,
    styleDescriptionResId: Int?
) {
    if (contentList != null) {
        removeAllViews()

        val adjustedList = contentList.mapIndexed { index, challenge ->
            val resId = if (index == 0) styleHeadlineResId else styleDescriptionResId
            challenge.copy(counter = resId ?: challenge.counter)
        }

        LinkTextFormatter.instance.addItems(this, adjustedList)
    }
}

@BindingAdapter("onlyContentFromCms")
fun TextView.bindOnlyContentToTextView(
    contentList: List<Challenge>?
) {
    if (contentList != null) {
        text = LinkTextFormatter.instance.rebuildText(
            context,
            contentList,
        )
    }
}

@BindingAdapter("onlyContentFromCms")
fun MaterialButton.bindOnlyContentToButton(
    contentList: List<Challenge>?
) {
    if (contentList != null) {
        val form = LinkTextFormatter.instance

        this.text = form.buildLinkedText(context, contentList).toString()

        UiHelper.instance.updateView(
            view = this,
            isFirst = true
        )

    }
}

/**
 * Binds CMS content to a [TextView] with new style settings and highlighted text.
 * Replaces [Challenge.counter] with the given style when one is set.
 *
 * @param contentList CMS content.
 * @param styleHeadlineResId New style resource (from cmsStyle attribute).
 * @param highlightStyleResId Style resource to apply to highlighted text.
 * @param highlightText Pattern of the text to highlight.
 */
@BindingAdapter("onlyContentFromCmsWithHighlight", "cmsStyle", "cmsHighlightStyle", "highlightText")
fun TextView.bindHighlightedCmsContent(
    contentList: List<Challenge>?,
    styleHeadlineResId: Int?,
    highlightStyleResId: Int?,
    highlightText: String?
) {
    if (contentList != null) {
        val formatter = LinkTextFormatter.instance

        val adjustedList = contentList.map { challenge ->
            val newStyle = styleHeadlineResId ?: challenge.counter
            challenge.copy(counter = newStyle)
        }

        val spannable = formatter.buildLinkedText(context, adjustedList)

        if (highlightText != null) {
            // Apply the highlight style to every match of the pattern
            val regex = Regex(highlightText)

            regex.findAll(spannable).map { it.range }.forEach { range ->
                highlightStyleResId?.let {
                    formatter.applyColorSpan(context, spannable, it, range)
                }
            }
        }

        this.text = spannable
    }
}

fun LinearLayout.bindOnlyContentWithStyles(
    contentList: List<Challenge>?,
    styleHeadlineResId: Int?,
    cmsColor: Int?,
    isMovementMethodEnabled: Boolean = true
) {
    if (contentList != null) {
        removeAllViews()
        LinkTextFormatter.instance.addItems(
            this,
            contentList.map { it.copy(counter = styleHeadlineResId ?: it.counter) },
            null,
            cmsColor,
            isMovementMethodEnabled
        )
    }
}
