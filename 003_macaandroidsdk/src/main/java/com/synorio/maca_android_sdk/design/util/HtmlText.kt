package com.synorio.maca_android_sdk.design.util

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.core.text.HtmlCompat

/**
 * Turns an HTML fragment into styled text: bold, italic, underline, strike-through, text and
 * background colours and relative sizes keep their style, and each <a href> becomes a URL link.
 * Line breaks at the end are dropped.
 */
@JvmName("htmlStringToAnnotatedString")
fun htmlToAnnotatedString(html: String): AnnotatedString =
    styledHtml(html) { url -> LinkAnnotation.Url(url) }

/** Same as [htmlToAnnotatedString] on this text. */
fun String.htmlToAnnotatedString(): AnnotatedString = htmlToAnnotatedString(this)

/**
 * Styled text for [htmlText] (as [htmlToAnnotatedString]) whose links are drawn in [linkColor]
 * and report to [listener]. With [linkText], each occurrence of it inside [range] (the whole text
 * when [range] is null) becomes a link too, whose url is [linkText]; with only [range], the text
 * in that range becomes a link whose url is that text.
 */
fun buildStyledHtmlText(
    htmlText: String,
    listener: LinkInteractionListener,
    range: IntRange? = null,
    linkText: String? = null,
    linkColor: Color,
): AnnotatedString {
    val linkStyles = TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline))
    val styled = styledHtml(htmlText) { url -> LinkAnnotation.Url(url, linkStyles, listener) }
    // With neither range nor linkText, only the HTML links are added.
    if (range == null && linkText.isNullOrEmpty()) return styled
    val text = styled.text
    // range is clamped to the text. For length 10, 3..20 becomes 3..9, and 12..15 becomes 10..9,
    // which is empty.
    val first = (range?.first ?: 0).coerceIn(0, text.length)
    // Coercing from first - 1 keeps an empty range valid, including for empty text, where it gives
    // 0..-1.
    val last = (range?.last ?: text.lastIndex).coerceIn(first - 1, text.lastIndex)
    val linkRanges = if (linkText.isNullOrEmpty()) {
        listOf(first..last)
    } else {
        // Each search starts after the last match, so matches never overlap: "aa" in "aaa" links
        // only 0..1. A match ending after last stops the search.
        generateSequence(text.indexOf(linkText, first)) { text.indexOf(linkText, it + linkText.length) }
            .takeWhile { it >= 0 && it + linkText.length - 1 <= last }
            .map { it until it + linkText.length }
            .toList()
    }
    return buildAnnotatedString {
        append(styled)
        // Empty ranges are skipped. The url of each link is its own text.
        linkRanges.filter { !it.isEmpty() }.forEach { r ->
            addLink(LinkAnnotation.Url(text.substring(r), linkStyles, listener), r.first, r.last + 1)
        }
    }
}

private fun styledHtml(html: String, link: (String) -> LinkAnnotation.Url): AnnotatedString {
    // COMPACT mode separates block elements by one newline; trailing newlines are trimmed below.
    val spanned: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    val text = spanned.toString().trimEnd('\n')
    return buildAnnotatedString {
        append(text)
        for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
            // Trimming shortens the text, so span bounds are clamped to it. Spans lying wholly in
            // the trimmed tail end up empty and are skipped.
            val start = spanned.getSpanStart(span).coerceAtMost(text.length)
            val end = spanned.getSpanEnd(span).coerceAtMost(text.length)
            if (start >= end) continue
            // Span types not listed add nothing. A StyleSpan with both bits set gives bold italic.
            when (span) {
                is StyleSpan -> addStyle(
                    SpanStyle(
                        fontWeight = if (span.style and Typeface.BOLD != 0) FontWeight.Bold else null,
                        fontStyle = if (span.style and Typeface.ITALIC != 0) FontStyle.Italic else null,
                    ), start, end
                )
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                is BackgroundColorSpan -> addStyle(SpanStyle(background = Color(span.backgroundColor)), start, end)
                is RelativeSizeSpan -> addStyle(SpanStyle(fontSize = span.sizeChange.em), start, end)
                is URLSpan -> addLink(link(span.url), start, end)
            }
        }
    }
}
