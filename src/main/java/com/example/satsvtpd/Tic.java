/*
 * Runs a ten-round multiple-choice quiz on one screen. A fixed bank of questions is loaded into a
 * list, and each round draws one at random and shows its text, five option slots and an
 * explanation. A single button does two jobs, switched by the shared answered flag: first it
 * validates the chosen option, then it moves to the next round. Validation scores the choice and
 * colors the options red, with the correct one green. The next round restores the saved default
 * colors, and the press after the tenth validation closes the activity.
 */
package com.example.satsvtpd;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * State is kept in fields so the click listener, checkAnswer and showNextQuestion can share it
 * across rounds. Nothing is written to or read from the Bundle, so a recreated activity starts
 * again with qCounter and score at zero.
 */
public class Tic extends AppCompatActivity {
    private TextView Explication;
    private List<QuestionModel> questionsList;
    /**
     * Counts the questions shown so far. showNextQuestion increments it after displaying a
     * question, so during round n it holds n. Once it reaches totalQuestions, the button label
     * becomes Terminé and the next round calls finish instead of showing a question.
     */
    int qCounter = 0;
    private Button btnNext;
    private TextView tvQuestion;
    private TextView tvScore;
    private TextView tvTimer;
    private RadioGroup radioGroup;
    private TextView tvQuestionNo;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private RadioButton rb5;
    /**
     * Set by showNextQuestion and read by checkAnswer, which compares the selected position
     * against its correct number and uses that number to pick the green option.
     */
    private QuestionModel currentQuestion;
    /**
     * Starts at zero as a default int field and rises by one for each correct validation. tvScore
     * is only rewritten when the score changes, so before the first correct answer it shows
     * whatever text the layout gives it.
     */
    int score;
    /**
     * Quiz length, assigned in onCreate before the first showNextQuestion call. It must be set
     * first: left at 0, the check qCounter < totalQuestions would fail on the first round and the
     * activity would finish at once.
     */
    int totalQuestions;
    /**
     * Color state list captured from rb1 before any recoloring. It is applied to all five buttons
     * when each round resets them.
     */
    ColorStateList dfRbColor;

    /**
     * False while waiting for a choice and true once checkAnswer has run. The click listener uses
     * it to choose between validating and advancing.
     */
    boolean answered;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tic);

        questionsList = new ArrayList<>();
        tvQuestion = findViewById(R.id.textQuestion);
        tvScore = findViewById(R.id.textScore);
        tvQuestionNo = findViewById(R.id.textQuestionNo);
        Explication = findViewById(R.id.Explication);
        radioGroup = findViewById(R.id.radioGroup);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        rb5 = findViewById(R.id.rb5);
        btnNext = findViewById(R.id.btnNext);

        // Must be read before showNextQuestion or checkAnswer recolor the buttons, otherwise the
        // original color would be lost.
        dfRbColor = rb1.getTextColors();
        // The list has to be filled before showNextQuestion, because Random.nextInt throws
        // IllegalArgumentException when given a bound of 0.
        addQuestions();
        totalQuestions = 10;
        showNextQuestion();
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First press of a round: validate only if an option is checked, otherwise show a
                // toast and stay on the same question with answered still false.
                if(!answered){
                    Explication.setTextColor(Color.BLUE);
                    // This guard means checkAnswer always finds a checked button, so
                    // getCheckedRadioButtonId returns a real id rather than -1.
                    if(rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked() || rb5.isChecked()){
                        checkAnswer();
                    }else{
                        Toast.makeText(Tic.this, "Faites un choix", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // Appends the whole bank again on every advance, so the list grows by one full
                    // copy per round. Because each pass adds the same entries, the relative odds
                    // between entries in the random draw stay the same.
                    addQuestions();
                    // On the press after Terminé, qCounter already equals totalQuestions, so this
                    // call ends the activity rather than showing a question.
                    showNextQuestion();
                    Explication.setTextColor(Color.WHITE);
                }
            }
        });
    }
    private void checkAnswer(){
        answered = true;

        // Setting answered first means the next press of the button advances instead of validating
        // again.
        RadioButton rbselected = findViewById(radioGroup.getCheckedRadioButtonId());
        // indexOfChild counts every child view of the group. The 1-based result matches an option
        // number only while rb1 to rb5 are the group's first five children in order: selecting rb3
        // at index 2 gives 3.
        int answerNo = radioGroup.indexOfChild(rbselected) + 1;
        if(answerNo == currentQuestion.getCorrectAnsNo()){
            score++;
            tvScore.setText("Score: "+score);
        }
        // All five are painted red first, then the switch repaints only the correct one green. If
        // the correct number falls outside 1 to 5, no case matches and all five stay red.
        rb1.setTextColor(Color.RED);
        rb2.setTextColor(Color.RED);
        rb3.setTextColor(Color.RED);
        rb4.setTextColor(Color.RED);
        rb5.setTextColor(Color.RED);

        switch (currentQuestion.getCorrectAnsNo()){
            case 1:
                rb1.setTextColor(Color.GREEN);
                break;
            case 2:
                rb2.setTextColor(Color.GREEN);
                break;
            case 3:
                rb3.setTextColor(Color.GREEN);
                break;

            case 4:
                rb4.setTextColor(Color.GREEN);
                break;
            case 5:
                rb5.setTextColor(Color.GREEN);
                break;
        }
        // qCounter was already incremented when this question was shown. On the tenth question it
        // is 10, which is not below 10, so the label becomes Terminé and the following press
        // finishes the activity.
        if(qCounter < totalQuestions){
            btnNext.setText("Suivant");
        }else{
            btnNext.setText("Terminé");
        }
    }
    private void showNextQuestion(){

        // The index is drawn with replacement from the whole, growing list, even on the call that
        // ends up finishing. The same question can therefore return within one session, and
        // question texts that appear more than once in the bank are drawn more often.
        Random random = new Random();
        int val = random.nextInt(questionsList.size());

        // Clearing the previous selection forces a fresh choice, since the click listener's guard
        // checks the isChecked state of each button.
        radioGroup.clearCheck();
        rb1.setTextColor(dfRbColor);
        rb2.setTextColor(dfRbColor);
        rb3.setTextColor(dfRbColor);
        rb4.setTextColor(dfRbColor);
        rb5.setTextColor(dfRbColor);

        // Rounds 1 to totalQuestions display a question; the call after that closes the activity.
        if (qCounter < totalQuestions) {

            currentQuestion = questionsList.get(val);

            // Every entry in the bank passes empty strings for the fourth and fifth options, so
            // rb4 and rb5 show no text. The explanation is set here but only recolored by the
            // click listener.
            tvQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            rb4.setText(currentQuestion.getOption4());
            rb5.setText(currentQuestion.getOption5());
            Explication.setText(currentQuestion.getExplication());

            // Incrementing after the display makes the shown number 1-based: the first round reads
            // "Question: 1/10".
            qCounter++;
            btnNext.setText("Valider");
            tvQuestionNo.setText("Question: " + qCounter + "/" + totalQuestions);
            // Resetting the flag makes the next press validate the newly shown question.
            answered = false;
        } else {
            // Activity.finish closes this screen and returns to whatever started it.
            finish();
        }
    }
    /**
     * Each entry is built from a question text, five option strings, an explanation string (empty
     * in many entries) and an integer from 1 to 3. In every entry the first three options carry
     * the letters a, b and c, matching the first three radio buttons.
     */
    private void addQuestions() {
        // For the true-or-false entries, the third option "Je ne sais pas" is never the stored
        // correct number, so choosing it always scores nothing.
        questionsList.add(new QuestionModel("Le soleil est le siège de réactions de fusion nucléaire libérant de l’énergie. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Le soleil est le siège de réactions de combustion libérant de l’énergie. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, l’énergie solaire provient de la fusion thermonucléaire des noyaux d’atomes d’hydrogène.", 2));

        questionsList.add(new QuestionModel("Le soleil libère l’énergie de la combustion de matière organique et minérale. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, car dans le soleil il n’y a aucune trace de matière organique.", 2));

        questionsList.add(new QuestionModel("Le soleil libère l’énergie de la réaction de fusion thermonucléaire de l’hydrogène en hélium. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Le soleil libère envoie dans tout l’espace de l’énergie rayonnante. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Le soleil envoie dans tout l’espace de l’énergie chimique. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, car l’énergie solaire est sous forme de radiations visibles et invisibles.", 2));

        questionsList.add(new QuestionModel("La terre reçoit du soleil une énergie évaluée à 1400 Watts/m². Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("La terre  réfléchit directement vers l’espace, environ 30% de l’énergie solaire qui lui parvient. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("L’albédo d’une surface réfléchissante ne dépend pas du matériau qui constitue cette surface. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, car l’albédo d’une surface réfléchissante varie selon la nature de cette surface.", 2));

        questionsList.add(new QuestionModel("La terre n’émet aucun rayonnement. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, car puisqu’elle émet un rayonnement infrarouge.", 2));

        questionsList.add(new QuestionModel("Une partie de l’énergie reçue par la terre est absorbée par l’écorce terrestre et ce qui la recouvre (océans, végétaux, etc). Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Les mouvements de masse d’air dans l’atmosphère se réalisent des zones de basse pression vers les zones de haute pression. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, car c’est l’inverse qui se réalisent.", 2));

        questionsList.add(new QuestionModel("Tous les courants océaniques superficiels comme profonds sont sous la dépendance des mouvements atmosphériques. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 2));

        questionsList.add(new QuestionModel("L’albédo d’une surface réfléchissante ne dépend pas du matériau qui constitue cette surface. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, L’albédo d’une surface réfléchissante dépend du matériau qui constitue cette surface.", 2));

        questionsList.add(new QuestionModel("La terre n’émet aucun rayonnement. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, La terre émet un rayonnement infrarouge.", 2));

        questionsList.add(new QuestionModel("Les mouvements des masses d’air dans l’atmosphère se réalisent des zones de basse pression vers les zones de haute pression. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, Les mouvements des masses d’air dans l’atmosphère se réalisent des zones de haute pression vers les zones de basse pression.", 2));

        questionsList.add(new QuestionModel("Tous les courants océaniques superficiels comme profonds, sont sous la dépendance des mouvements atmosphériques. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, Les courants océaniques superficiels sont sous la dépendance des mouvements atmosphériques. Les courants océaniques profonds, sont dus aux différences de densité de l’eau de mer, elle-même liée à la température et à la salinité de ces eaux.", 2));

        questionsList.add(new QuestionModel("la valeur de la constante solaire est inférieure à celle du flux solaire réellement reçu à la surface de la terre. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, La constante solaire moyenne mesure l’énergie du rayonnement solaire émis vers la terre, reçu hors de l’atmosphère sur une surface perpendiculaire au rayonnement. Le flux solaire reçu à la surface de la terre est inférieur à la constante solaire car d’une part une partie du rayonnement solaire est absorbée par l’atmosphère terrestre, d’autre part la surface de la terre n’est pas plane mais sphérique.", 2));

        questionsList.add(new QuestionModel("Le principal combustible de la réaction qui est à la source de l’énergie solaire est le dioxygène. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, L’hydrogène est le principal combustible de la réaction de fusion nucléaire qui est à l’origine de l’énergie solaire.", 2));

        questionsList.add(new QuestionModel("L’effet de serre est dû à certains gaz contenus dans l’atmosphère (vapeurs d’eau et CO2 surtout), qui renvoient vers la terre une partie du rayonnement infrarouge que celle-ci émet. L’effet de serres contribue ainsi à réchauffer la planète. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Les météorologistes ramènent les mesures de la températures et de pression atmosphérique au dessus de la mer. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, C’est pour comparer les valeurs en divers lieux géographiques en éliminant un facteur de variation non négligeable qui est l’altitude du lieu où sont réalisées les mesures.", 2));

        // Although these prompts ask for one or more exact answers, each entry stores a single
        // correct number, so only that one option adds to the score.
        questionsList.add(new QuestionModel("Choisir la ou les réponses exactes : La durée de vie probable du soleil est de l’ordre de :", "a. 100 millions d’années", "b. 10 000 millions d’années", "c. 4 500 millions d’années", "", "", "", 2));

        questionsList.add(new QuestionModel("Choisir la ou les réponses exactes : Les réactions thermonucléaires du soleil sont localisées :", "a. Dans la photosphère solaire", "b. Dans la chromosphère solaire", "c. Dans le cœur du soleil", "", "", "", 3));

        questionsList.add(new QuestionModel("Choisir la ou les réponses exactes : Le spectre de l’émission du rayonnement solaire:", "a. Est dépourvu des rayons gamma", "b. Est identique à celui du rayonnement qui atteint la surface de la terre", "c. Comprend des ondes dans le domaine des ondes radio", "", "", "", 3));

        questionsList.add(new QuestionModel("Choisir la ou les réponses exactes : L’albédo d’une surface est :", "a. La quantité d’énergie réfléchie par unité de surface", "b. La quantité d’énergie reçue par unité de surface", "c. Le rapport entre l’énergie réfléchie par cette surface de l’énergie qu’elle reçoit", "", "", "", 3));

        questionsList.add(new QuestionModel("Une greffe entre jumeaux n’est jamais rejetée. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Les chromosomes sont toujours observables au microscope optique dans le noyau cellulaire. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, Les chromosomes ne sont observables au microscope qu’au moment de la mitose.", 2));

        questionsList.add(new QuestionModel("Les cellules en culture se multiplient indéfiniment à condition de contrôler la composition du milieu. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, Les cellules en culture ne se multiplient pas indéfiniment.", 2));

        questionsList.add(new QuestionModel("L’identité biologique est en grande partie dépendante de l’alimentation de l’individu. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "Faux, L’identité biologique est dépendante des protéines membranaires de l’individu.", 2));

        questionsList.add(new QuestionModel("Choisir la ou les réponses exactes : Un tissu est caractérisé par :", "a. La localisation dans un seul et même organe de cellules semblables", "b. Un ensemble de cellules toutes identiques dans leur forme et leur fonction", "c. Un ensemble de cellules assurant une fonction particulière dans l’organisme", "", "", "", 3));

        questionsList.add(new QuestionModel("La cellule est l’unité de structure des êtres vivants. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("La cellule est l’unité fonctionnelle des êtres vivants. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Toutes les cellules ont un noyau. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 2));

        questionsList.add(new QuestionModel("Les cellules eucaryotes ont un noyau. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Les cellules procaryotes n’ont pas de noyau. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Un ensemble de cellules présentant la même différenciation. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("La différenciation cellulaire est un processus par lequel une cellule acquiert une spécialisation lui permettant d’assurer une fonction spécifique. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("La différenciation cellulaire est un processus par lequel une cellule. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 2));

        questionsList.add(new QuestionModel("La différenciation cellulaire est un processus qui aboutit à la formation d’une cellule œufs. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 2));

        questionsList.add(new QuestionModel("La caryotype est l’ensemble des chromosomes d’une cellule classés par paires homologues en tenant compte de leur taille et de la position du centromère. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Le caryotype est obtenu par photographie de cellule dont la mitose a été bloquée en métaphase. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Le caryotype est le génome d’une cellule. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 2));

        questionsList.add(new QuestionModel("Le caryotype est obtenu par chromatographie de l’ADN d’une cellule. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 2));

        questionsList.add(new QuestionModel("La cellule-œuf contient le programme génétique qui se retrouve ensuite dans toutes les cellules de l’individu. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("L’individu est original grâce aux marqueurs d’identité déterminés par le programme génétique. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("De même que les cellules embryonnaires, les cellules d’un individu sont génétiquement semblables.  Les chromosomes et la chromatine constituent le même matériel vu à des moments différents du cycle cellulaire. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Les chromosomes subissent une duplication en interphase, un partage en anaphase, ce qui conduit à la transmission intégrale de l’information génétique. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("Un greffon provenant d’un individu n’ayant pas la même identité chimique est rejeté. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        questionsList.add(new QuestionModel("La mitose permet le renouvellement cellulaire et le maintien des caractéristiques cellulaires. Vrai ou Faux", "a. Vrai", "b. Faux", "c. Je ne sais pas", "", "", "", 1));

        // The last three entries use "Choisir la bonne réponse" prompts and follow the same
        // three-option layout with a stored correct number of 2 or 3.
        questionsList.add(new QuestionModel("Choisir la bonne réponse: Les ondes sismiques :", "a. accélèrent leur vitesse de propagation à la rencontre d’un milieu liquide", "b. L ne se propage que dans les fluides", "c. P traversent tout le volume de la terre", "", "", "", 3));

        questionsList.add(new QuestionModel("Choisir la bonne réponse: le dioxygène dégagé par les plantes provient de la :", "a. synthèse de l’ATP ;", "b. photosynthèse de l’eau", "c. réduction du CO2", "", "", "", 2));

        questionsList.add(new QuestionModel("Choisir la bonne réponse: Séropositivité lors d’une infection par le VIH/SIDA : ", "a. apparait 6mois après la contamination", "b. indique la présence des protéines virales dans le sang", "c. Signifie la présence d’anticorps anti-VIH dans le sang", "", "", "", 3));
    }
}
