package standin;

import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType0Font;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.StandIn.text;

/**
 * Stand-in for the ticket system's services after a sale: the e-ticket of a sold code, checked
 * against its passenger's surname (GetETicketPDF), as a PDF that this server writes from the
 * ticket with PDFBox and serves at a public address (GET pdf?ref=code, without the app's headers,
 * as a viewer fetches it); the open gift tickets of an order that earned them
 * (NBW_INS_GIFTTICKET_v1, the rule of sales.json); and a card's last five tickets
 * (mb_custlastjourneys_v3), with the points of tickets.json. The tickets are the shared {@link Tickets}, the cards {@link Customers}.
 */
public final class TicketApi {
    /**
     * The open gift tickets issued, by the first code of the order that earned them: each a row
     * of DREFNO (its code), BINIS, INIS, GTARIH and DTARIH.
     */
    public static final Map<String, List<Map<String, String>>> gifts = Collections.synchronizedMap(new LinkedHashMap<String, List<Map<String, String>>>());
    private static final JsonObject DATA = StandIn.data("tickets.json");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");
    /** The app's own copy of a font with the Turkish letters, from the project's folder. */
    private static final String FONT = "src/main/assets/fonts/verdana.ttf";
    private static int lastGiftCode = 8100000;

    private TicketApi() {
    }

    static void register(StandIn server) {
        // The PDF's address when the code is sold to a passenger of that surname; else empty.
        server.route("POST", "atlas/GetETicketPDF", request -> {
            JsonObject body = request.json();
            Tickets.Ticket ticket = sold(text(body, "refNo"));
            boolean found = ticket != null && capitals(ticket.surname).equals(capitals(text(body, "lastName")));
            return StandIn.result("GetETicketPDF", found ? StandIn.BASE + "pdf?ref=" + ticket.code : "");
        });

        server.route("GET", "pdf", request -> {
            Tickets.Ticket ticket = sold(request.query == null ? null : request.query.replaceFirst("^ref=", ""));
            return ticket == null ? new StandIn.Raw(404, "text/plain", "no such ticket".getBytes(StandardCharsets.UTF_8))
                    : new StandIn.Raw(200, "application/pdf", pdf(ticket));
        });

        // JUSTCONTROL "1" only tells (table 0, ONAY) whether the order of TRANSACTIONCODE earns
        // gift tickets; "0" also issues them once the order is sold, for the route and dates
        // given, and lists them in table 1. An order gets its gift tickets once.
        server.procedure("NBW_INS_GIFTTICKET_v1", params -> {
            Tickets.Ticket first = Tickets.find(params.get("TRANSACTIONCODE"));
            List<Tickets.Ticket> order = new ArrayList<>();
            for (String code : first == null || first.order == null ? Collections.<String>emptyList() : first.order) {
                order.add(Tickets.find(code));
            }
            boolean earns = SaleApi.giftTicket(order);
            List<Map<String, String>> issued = new ArrayList<>();
            if (earns && "0".equals(params.get("JUSTCONTROL")) && first.order.stream().allMatch(code -> sold(code) != null)) {
                synchronized (gifts) {
                    issued = gifts.computeIfAbsent(first.order.get(0), code -> new ArrayList<>());
                    while (issued.size() < SaleApi.DATA.getAsJsonObject("giftTicket").get("count").getAsInt()) {
                        Map<String, String> gift = new LinkedHashMap<>();
                        gift.put("DREFNO", String.valueOf(++lastGiftCode));
                        for (String param : new String[] {"BINIS", "INIS", "GTARIH", "DTARIH"}) {
                            gift.put(param, params.get(param));
                        }
                        issued.add(gift);
                    }
                }
            }
            Map<String, String> check = new LinkedHashMap<>();
            check.put("ONAY", earns ? "1" : "0");
            return Arrays.asList(Collections.singletonList(check), new ArrayList<>(issued));
        });

        // No table for an unknown session; else one, with the card's sold tickets, newest first.
        server.procedure("mb_custlastjourneys_v3", params -> {
            Map<String, String> customer = Customers.byToken(params.get("custoprtoken"));
            if (customer == null) {
                return Collections.emptyList();
            }
            // Latest sale first; of those sold together, the later reservation first.
            List<Tickets.Ticket> tickets = new ArrayList<>();
            for (Tickets.Ticket ticket : Tickets.all()) {
                if (Tickets.SOLD.equals(ticket.status) && customer.get("CARDNO").equals(ticket.cardNo)) {
                    tickets.add(0, ticket);
                }
            }
            tickets.sort((a, b) -> Long.compare(b.soldAt, a.soldAt));
            List<Map<String, String>> rows = new ArrayList<>();
            for (Tickets.Ticket ticket : tickets.subList(0, Math.min(5, tickets.size()))) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("DREFNO", ticket.code);
                row.put("AMOUNT", String.format(Locale.ROOT, "%.2f", ticket.price));
                row.put("VAMOUNT3", String.format(Locale.ROOT, "%.2f", points(ticket)));
                row.put("SEFERNO", ticket.journeyNo);
                row.put("SEFERDATE", departure(ticket).format(MINUTE));
                row.put("SEATNO", String.valueOf(ticket.seatNo));
                row.put("SOLDDATE", Instant.ofEpochMilli(ticket.soldAt).atZone(ZoneId.systemDefault()).format(MINUTE));
                rows.add(row);
            }
            return Collections.singletonList(rows);
        });
    }

    /** The points that a sold ticket earns its card: pointsPercent (tickets.json) of its price. */
    static double points(Tickets.Ticket ticket) {
        return ticket.price * DATA.get("pointsPercent").getAsDouble() / 100;
    }

    /** The sold ticket of a code, or null. */
    private static Tickets.Ticket sold(String code) {
        Tickets.Ticket ticket = Tickets.find(code);
        return ticket != null && Tickets.SOLD.equals(ticket.status) ? ticket : null;
    }

    /** A surname in capitals, Turkish or not: "Yılmaz", "YİLMAZ" and "yilmaz" all give "YILMAZ". */
    private static String capitals(String name) {
        return name == null ? "" : name.trim().toUpperCase(new Locale("tr", "TR")).replace('İ', 'I');
    }

    /** When the ticket's passenger boards. */
    private static LocalDateTime departure(Tickets.Ticket ticket) {
        return JourneyApi.time(JourneyApi.service(ticket.journeyNo), LocalDate.parse(ticket.date, JourneyApi.DAY), ticket.siraNo1 - 1, "dep");
    }

    /** The ticket's e-ticket: one A4 page of text in the app's own font, which has the Turkish letters. */
    static byte[] pdf(Tickets.Ticket ticket) throws IOException {
        JsonObject service = JourneyApi.service(ticket.journeyNo);
        String from = JourneyApi.terminal(JourneyApi.stop(service, ticket.siraNo1 - 1).get("terminal").getAsString()).get("branchName").getAsString();
        String to = JourneyApi.terminal(JourneyApi.stop(service, ticket.siraNo2 - 1).get("terminal").getAsString()).get("branchName").getAsString();
        String[] lines = {"E-BİLET", "Rezervasyon kodu: " + ticket.code, "Yolcu: " + ticket.name + " " + ticket.surname,
                "Güzergah: " + from + " - " + to, "Sefer: " + ticket.journeyNo,
                "Tarih: " + departure(ticket).format(JourneyApi.DAY) + "  Saat: " + departure(ticket).format(HOUR),
                "Koltuk: " + ticket.seatNo, "Ücret: " + String.format(Locale.ROOT, "%.2f", ticket.price) + " TL"};
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream pdf = new ByteArrayOutputStream()) {
            PDPage page = new PDPage(PDRectangle.A4);
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.setFont(PDType0Font.load(document, new File(FONT)), 14);
                text.setLeading(20);
                text.newLineAtOffset(56, 800);
                for (String line : lines) {
                    text.newLine();
                    text.showText(line);
                }
                text.endText();
            }
            document.save(pdf);
            return pdf.toByteArray();
        }
    }
}
