package dec;

/**
 * The start: draws the PDF of a d205 declaration or validates a d394 one.
 */
public class Main {
    static final String USAGE = "utilizare: d205 <declaratie.xml> <iesire.pdf> [atasament] | d394 <declaratie.xml>";

    public static void main(String[] args) {
        System.out.println(run(args));
    }

    // the text to print: the job's result, "ok" when it is empty
    static String run(String[] args) {
        String txt;
        if (args.length >= 3 && args.length <= 4 && args[0].equals("d205")) {
            Info info;
            try {
                info = new Info(args[1]);
            } catch (Exception e) {
                return "eroare citire " + args[1] + ": " + e;
            }
            txt = new d205.PdfCreator().createPdf(info, args[2], args[1], args.length == 4 ? args[3] : null);
        } else if (args.length == 2 && args[0].equals("d394")) {
            txt = new dravivex.Validator().parseDocument(args[1]);
        } else {
            return USAGE;
        }
        return txt.equals("") ? "ok" : txt;
    }
}
