/*
 * JUnit tests that pass Hangul and other strings to a KoreanLTS through the LTS interface and
 * compare each pronunciation's phones, joined by spaces.
 */
package corpus

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class KoreanLTSTest {

  val lts: LTS = new KoreanLTS

  private def phones(w:String) = lts.processWord(w).map(_.mkString(" ")).toSeq

  @Test def wordToPhones(): Unit = assertEquals(Seq("H A N K U K"), phones("한국"))

  @Test def splitsVowelsDropsSilentLeadAndCollapsesRepeats(): Unit = {
    assertEquals(Seq("S A K O A"), phones("사과"))
    assertEquals(Seq("A I"), phones("아이"))
    assertEquals(Seq("K A K I"), phones("각기"))
  }

  /**
   * A blank word expects null, not an empty array, so this test calls processWord directly: phones
   * would throw on null.
   */
  @Test def blankWordGivesNull(): Unit = assertNull(lts.processWord(" "))

  @Test def characterOutsideHangulFallsBackToA(): Unit = assertEquals(Seq("A"), phones("a"))

}
