/*
 * Checks the two ways server HTML becomes an AnnotatedString. htmlToAnnotatedString turns tags
 * into text spans, and buildStyledHtmlText makes a given phrase into a link only inside a
 * character range. Ranges are checked by cutting the substring between each span's start and end.
 */
package com.synorio.maca_android_sdk.design

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.font.FontWeight
import com.synorio.maca_android_sdk.design.util.buildStyledHtmlText
import com.synorio.maca_android_sdk.design.util.htmlToAnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** HTML from the server turned into styled text for the design components. */
@RunWith(RobolectricTestRunner::class)
class HtmlTextTest {

    @Test
    fun tagsBecomeStylesAndLinksOverPlainText() {
        // The tags are dropped from the text and <br> becomes a newline, as the next assertion
        // shows.
        val text = "<b>상담</b> 안내<br><font color=\"#ff0000\">주의</font> <a href=\"https://a.b/c\">보기</a>".htmlToAnnotatedString()

        assertEquals("상담 안내\n주의 보기", text.text)
        // single() fails if there is no bold span or if there is more than one.
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals("상담", text.text.substring(bold.start, bold.end))
        val red = text.spanStyles.single { it.item.color == Color.Red }
        assertEquals("주의", text.text.substring(red.start, red.end))
        val link = text.getLinkAnnotations(0, text.length).single()
        assertEquals("https://a.b/c", (link.item as LinkAnnotation.Url).url)
        assertEquals("보기", text.text.substring(link.start, link.end))
    }

    @Test
    fun linkTextInsideTheRangeBecomesALinkNamedByItself() {
        // A no-op listener is enough, because only the annotations are inspected.
        val listener = LinkInteractionListener { }
        val html = "문의는 고객센터로, 고객센터 운영시간 안내"
        // The first 고객센터 sits at 4..7, inside 0..9; the second starts at 11, past the range.
        val text = buildStyledHtmlText(html, listener, range = 0..9, linkText = "고객센터", linkColor = Color.Blue)

        // Only the occurrence inside the range is a link; the second one lies past it.
        val link = text.getLinkAnnotations(0, text.length).single()
        assertEquals(4, link.start)
        // The link's URL is the link text itself, not an address.
        assertEquals("고객센터", (link.item as LinkAnnotation.Url).url)
        assertEquals(Color.Blue, (link.item as LinkAnnotation.Url).styles?.style?.color)
    }
}
