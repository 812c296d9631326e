package com.synorio.maca_android_sdk.design.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import kotlin.text.RegexOption

/**
 * [HMTL] 태그 리스트형태를 표시하기 위한 컴포넌트
 * @param htmlText HTML 문자열
 * @param color 텍스트 색상
 * @param style 텍스트 스타일
 * @param overflow 텍스트 오버플로우 처리 방식
 * @param maxLines 최대 줄 수
 * @param modifier Modifier 객체
 */
@Composable
fun HtmlListContent(
    htmlText: String,
    color: Color,
    style: TextStyle,
    overflow: TextOverflow = TextOverflow.Visible,
    maxLines: Int? = null,
    modifier: Modifier = Modifier
) {
    // Only text inside <li> elements is shown; anything outside them is dropped, and input with no
    // <li> renders an empty column.
    val items = parseHtmlTagToList(htmlText)
    // maxLines limits both how many items appear and how many lines each item may wrap to; null
    // shows every item in full.
    val itemsToDisplay = maxLines?.let { items.take(it) } ?: items

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        itemsToDisplay.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // 불릿 포인트
                Text(
                    text = "\u2022 ",
                    color = color,
                    style = style
                )

                // 아이템 텍스트
                Text(
                    text = htmlToAnnotatedString(item),
                    color = color,
                    style = style,
                    overflow = overflow,
                    maxLines = maxLines ?: Int.MAX_VALUE,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * HTML 문자열에서 <li> 태그를 파싱하여 리스트로 반환
 * @param htmlText HTML 문자열
 * @return 파싱된 리스트 아이템들
 */
private fun parseHtmlTagToList(htmlText: String): List<String> {
    val items = mutableListOf<String>()
    // The lazy match with DOT_MATCHES_ALL lets an item span newlines without swallowing the next
    // item. Only a bare lowercase <li> tag with no attributes matches.
    val pattern = "<li>(.*?)</li>".toRegex(RegexOption.DOT_MATCHES_ALL)
    val matches = pattern.findAll(htmlText)

    matches.forEach { match ->
        val content = match.groupValues[1]
        // Inner tags are stripped and entities decoded before trimming.
        val cleanContent = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        // Trimming removes the whitespace left by line breaks around the item markup.
        items.add(cleanContent.trim())
    }

    return items
}
