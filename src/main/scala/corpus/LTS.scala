package corpus

trait LTS {

  /** Returns the pronunciations of a word, each an array of phones. */
  def processWord(w:String):Array[Array[String]]

}
