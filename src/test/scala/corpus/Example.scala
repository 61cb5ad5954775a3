package corpus

/** Example caller: prints the phones of each word given on the command line. */
object Example {

  def main(args:Array[String]):Unit = {
    val lts: LTS = new KoreanLTS
    args.foreach(w => {
      val prons = lts.processWord(w)
      if(prons != null) prons.foreach(p => println(w + " -> " + p.mkString(" ")))
    })
  }

}
