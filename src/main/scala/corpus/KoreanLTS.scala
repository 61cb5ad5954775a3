package corpus

import scala.collection.mutable.HashMap

class KoreanLTS extends LTS {

  // lead consonant index (1-based) -> phone
  val int2phoneLead = HashMap[Int,String](
    1->"K",
    2->"K",
    3->"N",
    4->"T",
    5->"T",
    6->"L",
    7->"M",
    8->"P",
    9->"P",
    10->"S",
    11->"S",
    12->"",
    13->"J",
    14->"J",
    15->"J",
    16->"K",
    17->"T",
    18->"P",
    19->"H")

  // vowel index (1-based) -> phones, separated by '-'
  val int2phoneVowel = HashMap[Int,String](
    1   ->"A",
    2   ->"A",
    3   ->"I-A",
    4   ->"I-A",
    5   ->"EO",
    6   ->"E",
    7   ->"I-EO",
    8   ->"I-E",
    9   ->"O",
    10   ->"O-A",
    11   ->"O-A",
    12   ->"O-E",
    13   ->"I-O",
    14   ->"U",
    15   ->"O-EO",
    16   ->"O-E",
    17   ->"O-I",
    18   ->"I-U",
    19   ->"EU",
    20   ->"I",
    21   ->"I")

  // tail consonant index (0 = none) -> phones, separated by '-'
  val int2phoneTail = HashMap[Int,String](
    0->"",
    1->"K",
    2->"K",
    3->"K-S",
    4->"N",
    5->"N-J",
    6->"N-H",
    7->"T",
    8->"L",
    9->"L-K",
    10->"L-M",
    11->"L-P",
    12->"L-S",
    13->"L-T",
    14->"L-P",
    15->"L-H",
    16->"M",
    17->"P",
    18->"P-S",
    19->"S",
    20->"S",
    21->"NG",
    22->"J",
    23->"J",
    24->"K",
    25->"T",
    26->"P",
    27->"H")

    /** Returns a single phone array for this word, built from the decomposed Hangul syllables
      * with consecutive duplicate phones removed; null if the word is blank.
      */

    def processWord(w:String):Array[Array[String]] = {

      val cleanword = w.trim
      // Blank input returns null, so callers must check for it.
      if(cleanword.length == 0) {
        println(s"error : no pronunciation for ${w}")
        null
      } else {

      assert(cleanword.length >= 1,"word (" + cleanword + ") is too short! Original was '" + w + "'")

      val lattice = cleanword.map(c => getDecomposition(c)).flatten.toArray

      Array(removeDups(lattice))
    }

    }

    // Hangul syllables start at 0xAC00; each lead covers 21 vowels * 28 tails = 588 code points
    private def getLead(hcp: Int) = 1+((hcp - 0xAC00) / 588)
    // Subtracting the tail does not change the result, because /28 floors. For offset 589: lead 2,
    // tail 1, vowel 1+(588%588)/28 = 1.
    private def getVowel(hcp: Int) = 1+(((hcp - 0xAC00) - getTail(hcp))%588)/28
    private def getTail(hcp: Int) = (hcp - 0xAC00) % 28

    // Indices outside a table fall back to "A", so characters outside the syllable block still
    // yield phones instead of failing.
    private def getLeadPhone(hangul:Char) = int2phoneLead.getOrElse(getLead(hangul),"A")
    private def getVowelPhone(hangul:Char) = int2phoneVowel.getOrElse(getVowel(hangul),"A")
    private def getTailPhone(hangul:Char) = int2phoneTail.getOrElse(getTail(hangul),"A")

    // Joining with "-" splits multi-phone entries into single phones. An empty lead leaves an
    // empty element, which removeDups drops.
    private def getDecomposition(hangul:Char) = (getLeadPhone(hangul) + "-" + getVowelPhone(hangul) + "-" + getTailPhone(hangul)).split("-")

    private def removeDups(prons:Array[String]):Array[String] = {
      var out = Array[String]()
      var x = ""
      // Empty phones are dropped before comparing, so only adjacent repeats collapse, even across
      // syllables: K,K,A becomes K,A.
      prons.filter(_.length>0).foreach(i => {if(i!=x)out ++= Array(i);x=i})
      out
    }


}
