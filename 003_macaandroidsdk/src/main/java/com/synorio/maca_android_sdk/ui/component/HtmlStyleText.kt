/*
 * Renders HTML-derived styled text in a Material 3 Text and sends clicks on URL links to a caller
 * callback. A remembered listener is passed to buildStyledHtmlText along with the range, link text
 * and link colour. The resulting string is shown with the base colour and style.
 */
package com.synorio.maca_android_sdk.ui.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.buildStyledHtmlText

/**
 * スタイル付きHTMLテキストを表示するコンポーザブル。
 * 指定されたHTMLテキストを解析し、リンクや特定の部分文字列に対してクリックアクション付きの
 * スタイリッシュなテキストを表示します。
 * @param htmlText 表示するHTMLテキスト
 * @param modifier コンポーザブルに適用するModifier
 * @param style テキストの基本スタイル（フォント、サイズなど）
 * @param color テキストの基本色（リンク以外の部分）
 * @param range リンクとして認識される範囲
 * @param linkText `range`で指定された範囲内のリンクとして認識される特定の文字列
 * @param linkColor リンクのテキスト色
 * @param onLinkClick リンクがクリックされたときに呼び出されるコールバック。引数としてリンク先のURLを受け取る
 */
@Composable
fun HtmlStyleText(
    htmlText: String,
    modifier: Modifier = Modifier,
    style: TextStyle = systemTypo.bodySmall,
    color: Color = systemColor.sysTextDefault,
    range: IntRange? = null,
    linkText: String? = null,
    linkColor: Color = systemColor.sysTextDefault,
    onLinkClick: (String) -> Unit = {}
) {
    // Keyed on onLinkClick, so the same listener survives recompositions and is rebuilt only when
    // the caller passes a different callback; without the key it would keep invoking the first
    // lambda.
    val listener = remember(onLinkClick) {
        LinkInteractionListener { link ->
            // リンクの種類（URL）かどうかを判定
            if (link is LinkAnnotation.Url) {
                // Other annotation kinds, such as LinkAnnotation.Clickable, fall through and are
                // ignored, so onLinkClick only ever receives URL strings.
                onLinkClick(link.url)
            }
        }
    }
    val styledTextString =
        buildStyledHtmlText(
            htmlText,
            listener,
            range,
            linkText,
            linkColor
        )

    // No maxLines is set, so the ellipsis only appears when the modifier or parent constrains the
    // text's size.
    Text(
        text = styledTextString,
        modifier = modifier,
        color = color,
        style = style,
        overflow = TextOverflow.Ellipsis
    )
}
