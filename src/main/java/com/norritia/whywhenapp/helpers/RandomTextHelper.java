/*
 * Holds word lists as comma-separated string constants and turns them into arrays, random single
 * words and a three-word phrase. getWordArray splits a constant at its commas. Four array
 * accessors apply it to the adjective, verb, adverb and noun constants, and four word methods pass
 * those arrays to getRandomWord, which hands the draw to RandomHelper.getRandomString.
 * getAdverbeyAdjectiveNoun chains three of those draws. No method in this class keeps state
 * between calls, and the only fields are final constants, so callers can use the methods in any
 * order.
 */
package com.norritia.whywhenapp.helpers;

/**
 * Every member is static and is reached through the class name, so no instance is needed; since no
 * constructor is declared, Java still supplies a public no-argument one. Each list is a public
 * static final String, so other classes can read a constant directly or pass it to getWordArray.
 * None of the accessor methods caches its array: every call splits the constant again and returns
 * a new array, so the only state the class holds is the set of immutable strings.
 */
public class RandomTextHelper {
/**
 * Lowercase single-word entries joined by commas. Each quoted piece ends in a comma before the
 * next plus sign; without that comma the last word of one piece and the first word of the next
 * would fuse into one entry. Membership in this list alone decides what getAdjective can return,
 * and entries such as "adult", "afternoon" and "chicken" also appear in nounsString, so
 * getAdjective and getNoun can return the same word. The first element after splitting is "able"
 * and the last is "young".
 */
public static final String adjectivesString="able,acceptable,according,accurate,action,active,actual,additional,administrative,adult,"+
"afraid,after,afternoon,agent,aggressive,ago,airline,alive,"+
"all,alone,alternative,amazing,animal,annual,anxious,any,apart,appropriate,asleep,automatic,available,aware,away,background,basic,beautiful,beginning,best,big,bitter,born,both,brave,brief,bright,"+
"brilliant,broad,brown,budget,business,busy,calm,capable,capital,car,careful,certain,chance,character,cheap,chemical,chicken,choice,civil,classic,clean,clear,close,cold,comfortable,"+
"commercial,common,competitive,complete,complex,comprehensive,connect,conscious,consistent,constant,content,cool,corner,correct,crazy,creative,critical,cultural,current,cute,dangerous,dark,"+
"daughter,day,dead,dear,decent,deep,dependent,designer,desperate,different,difficult,direct,dirty,distinct,double,downtown,dramatic,dress,drunk,dry,due,east,eastern,easy,economy,educational,"+
"effective,efficient,either,electrical,electronic,embarrassed,emergency,emotional,empty,enough,entire,environmental,equal,equivalent,even,evening,every,exact,excellent,exciting,existing,expensive,"+
"expert,express,extension,external,extra,extreme,fair,false,familiar,famous,far,fast,fat,federal,feeling,female,festival,few,final,financial,fine,firm,first,fit,flat,flexibility,foreign,formal,former,"+
"forward,foundation,free,frequent,fresh,front,full,fun,funny,future,game,general,glad,glance,glass,global,gold,good,grand,great,green,gross,happy,hard,head,healthy,heavy,helpful,high,"+
"his,historical,holiday,home,honest,horror,host,hot,hour,house,huge,hungry,ideal,ill,illegal,immediate,important,impossible,impressive,incident,independent,individual,inevitable,informal,"+
"initial,inner,inside,intelligent,interesting,internal,international,joint,junior,just,key,kind,kitchen,knowledge,known,lamp,large,last,late,latter,leading,least,leather,left,legal,less,"+
"level,life,little,live,living,local,logical,lonely,long,loose,lost,loud,low,lower,lucky,mad,main,major,maker,male,many,massive,master,material,maximum,meal,mean,medical,medium,mental,"+
"middle,minimum,minor,minute,mission,mobile,modification,money,more,mother,motor,mountain,much,narrow,nasty,national,native,natural,nearby,neat,necessary,negative,neither,nervous,next,"+
"nice,no,normal,north,novel,numerous,objective,obvious,obviously,official,ok,old,one,only,open,opening,opposite,ordinary,original,other,otherwise,outside,over,overall,own,parking,particular,"+
"party,past,patient,percent,perfect,period,personal,photograph,physical,plane,plastic,plenty,plus,political,poor,popular,positive,possible,potential,powerful,practical,pregnant,"+
"present,pretend,pretty,previous,primary,prior,private,prize,professional,proof,proper,proud,psychological,public,pure,purple,queen,quick,quiet,rare,raw,ready,real,realistic,reasonable,recent,red,"+
"regular,relative,relevant,remarkable,remote,representative,requirement,resident,responsible,rich,road,rough,round,routine,royal,sad,safe,salt,same,savings,scared,sea,secret,secure,select,senior,"+
"sensitive,separate,serious,several,severe,sexual,sharp,short,shot,sick,signal,significant,silly,silver,similar,simple,single,slight,slow,small,smart,smooth,soft,solid,sorry,south,southern,spare,special,"+
"specialist,specific,spiritual,square,standard,status,still,stock,straight,strange,street,strict,strong,stupid,subject,substantial,successful,successfully,such,sudden,sufficient,suitable,sun,super,sure,"+
"suspicious,sweet,swimming,technical,temporary,terrible,that,then,these,thick,thin,think,this,tight,time,tiny,tops,total,tough,traditional,training,trick,true,tune,typical,unhappy,unique,united,unlikely,unusual,"+
"upper,upset,upstairs,used,useful,usual,valuable,various,vast,vegetable,visible,visual,voice,warm,waste,weak,weekly,weird,west,western,what,which,white,whole,wide,wild,willing,wine,winter,wise,wonderful,wooden,work,"+
"working,worth,wrong,yellow,young";
	
/**
 * Adverbs used by getAdverbsArray and getAdverb. Most entries end in "ly", but entries such as
 * "aloud", "straight" and "well" do not, and getAdverb returns any entry exactly as written. Every
 * entry is lowercase and has no space, so the first word of a getAdverbeyAdjectiveNoun phrase is
 * always one lowercase token. The pieces follow the same trailing-comma rule as adjectivesString;
 * "abruptly" is the first element after splitting and "youthfully" the last.
 */
public static final String adverbsString="abruptly,absolutely,abundantly,accidentally,accordingly,accurately,actively,adequately,admirably,advisedly,affectingly,aggressively,aimlessly,alarmingly,alertly,"+
"aloud,alternatively,amazingly,ambitiously,amusingly,angrily,annually,anxiously,apparently,appropriately,approximately,arrogantly,artificially,astonishingly,attractively,audibly,awfully,awkwardly,badly,barely,basically,"+
"beautifully,beneficially,bitterly,blindly,blissfully,boastfully,boldly,bravely,briefly,brightly,brilliantly,briskly,broadly,brutally,calmly,carefully,carelessly,casually,cautiously,certainly,charmingly,cheerfully,chiefly,childishly,"+
"clearly,cleverly,closely,clumsily,coherently,collectively,colorfully,commonly,competently,completely,conclusively,confidentially,confidently,consciously,consequently,considerably,considerately,conspicuously,constantly,continually,"+
"conveniently,conventionally,correctly,correspondingly,corruptly,courageously,cowardly,critically,crucially,cruelly,culturally,cunningly,curiously,daily,dangerously,dearly,deceitfully,deceivingly,decently,deceptively,decidedly,decreasingly,"+
"deeply,definitely,deliberately,delicately,delightfully,densely,destructively,diligently,directly,discriminatingly,disorderly,distinctly,distressingly,doubtfully,dramatically,drastically,dreadfully,eagerly,easily,economically,effectively,"+
"elaborately,emotionally,emphatically,endlessly,enjoyably,enormously,enthusiastically,entirely,enviously,essentially,eternally,eventually,evidently,exactly,exceedingly,excellently,exceptionally,excessively,excitedly,expertly,expressly,"+
"extensively,extremely,factually,faintly,fairly,faithfully,falsely,famously,fantastically,fashionably,favorably,fearfully,fiercely,finally,financially,firmly,fluently,foolishly,forcefully,formally,fortunately,frankly,freely,frequently,freshly,frightfully,"+
"fully,fundamentally,furiously,generally,generously,gently,gladly,gloriously,gracefully,gratefully,greedily,habitually,happily,hardly,harmfully,harmoniously,harshly,hastily,heavenly,heavily,helpfully,helplessly,hesitantly,highly,hilariously,honestly,"+
"hopefully,hopelessly,horribly,hugely,humanely,humorously,hungrily,ignorantly,immediately,immensely,immorally,impatiently,imperfectly,impersonally,impolitely,importantly,impulsively,inaccurately,inadequately,incidentally,incorrectly,increasingly,incredibly,"+
"indefinitely,independently,indiscriminately,indistinctly,inevitably,infrequently,initially,innocently,insanely,insincerely,instantly,insultingly,intelligently,intensely,intentionally,invariably,ironically,irrationally,irregularly,irresponsibly,jealously,jointly,"+
"joyfully,joyously,kindly,lazily,legitimately,liberally,lightly,literally,lively,locally,logically,loudly,luckily,madly,mainly,marvelously,massively,melodically,memorably,merrily,mildly,miserably,modestly,monthly,mortally,mostly,mysteriously,naively,"+
"naturally,nearly,neatly,negatively,neglectfully,nervously,neurotically,newly,nicely,noisily,normally,notably,objectively,obsessively,obviously,occasionally,oddly,offensively,officially,openly,optimistically,orderly,ordinarily,originally,painfully,partially,"+
"particularly,passionately,passively,patiently,peacefully,perfectly,pessimistically,physically,plainly,pleasingly,plentifully,politely,politically,poorly,popularly,positively,possibly,potentially,powerfully,practically,precisely,presently,previously,primarily,"+
"principally,privately,probably,productively,profoundly,promptly,properly,publicly,punctually,purely,questionably,quickly,quietly,radically,randomly,rapidly,rationally,really,reasonably,recently,recklessly,regretfully,regularly,reluctantly,repeatedly,"+
"respectively,richly,ridiculously,rightfully,romantically,roughly,rudely,sadly,safely,sarcastically,savagely,scarcely,securely,selectively,selfishly,senselessly,sensually,sentimentally,separately,seriously,severely,shamefully,shamelessly,sharply,shortly,shyly,silently,"+
"simply,singularly,skeptically,sleepily,slightly,slowly,slyly,smartly,smoothly,socially,softly,specially,specifically,spectacularly,speculatively,speedily,spiritually,spontaneously,steadily,straight,strangely,strictly,strongly,stubbornly,stunningly,stupidly,"+
"stylishly,successfully,summarily,superficially,supernaturally,supposedly,supremely,surprisingly,suspiciously,sweetly,sympathetically,systematically,tastefully,temporally,tenderly,terribly,terrifically,thoroughly,thoughtfully,thoughtlessly,thrillingly,"+
"tightly,timelessly,timely,timidly,tiredly,tirelessly,tolerably,tolerantly,totally,traditionally,tragically,truly,truthfully,typically,ultimately,unambiguously,unbearably,uncertainly,unclearly,unconsciously,uncontrollably,undeniably,understandably,"+
"undoubtedly,uneasily,unemotionally,unequally,unexpectedly,unfairly,unfortunately,unfriendly,unintelligently,unintentionally,unnaturally,unnecessarily,unpleasantly,unreasonably,unreliably,unselfishly,unsuccessfully,unusually,unwisely,urgently,usefully,"+
"uselessly,usually,utterly,vaguely,vainly,variably,variously,vastly,verbally,virtually,virtuously,visibly,vitally,vividly,voluntarily,vulgarly,warmly,watchfully,weakly,wearily,weekly,well,wetly,wholly,widely,wildly,willingly,wisely,wonderfully,"+
"worriedly,wrongly,yearly,youthfully";
	
public static final String angelsString="Abaddon,Abathar Muzania,Adriel,Ahriman,Ambriel,Amesha Spenta,Anael,Angel Moroni,Arariel,Archangel,Ariel,Azazel,Azrael,Barachiel,Bene Elohim,Camael,Cassiel,Castiel"
+",Cherub,Daniel,Darda'il,Dominions,Dumah,Eremiel,Gabriel,Gadreel,Grigori,Hadraniel,Hahasiah,Hamalat al-Arsh,Haniel,Harut,Hashmal,Hesediel,Imamiah,Israfil,"
+ "Jegudiel,Jehoel,Jequn,Jerahmeel,Jophiel,Kerubiel,Kiraman Katibin,Kushiel,Leliel,Lucifer,Maalik,Marut,Mebahiah,Metatron,Michael,Munkar,Muriel,Mu\u2019aqqibat,"
+ "Nakir,Nanael,Netzach,Nithael,Nuriel,Pahaliah,Penemue,Phanuel,Powers,Poyel,Principalities,Puriel,Qaphsiel,Raguel,Raphael,Raziel,Remiel,Sachiel,Samael,Sandalphon,Sariel,Schemhampharae,"
+ "Selaphiel,Seraph,Seraphiel,Shamsiel,Simiel,Temeluchus,Tennin,Thrones,Tzaphqiel,Uriel,Uzziel,Vehuel,Virtues,Wormwood,Zachariel,Zadkiel,Zaphkiel,Zephon,Zophiel";
/**
 * Ten comma-separated entries in which "nor" appears twice, so splitting gives an array of length
 * 10 with "nor" at indices 5 and 7 and only nine distinct words. getWordArray keeps every
 * occurrence, so a pick by array slot sees "nor" in two of the ten slots.
 */
public static final String coordinatorsString="and,so,but,or,yet,nor,either,nor,neither,for";
	
public static final String demonsString="Abaddon,Abezethibou,Abraxas,Abyzou,Adramelech,Aeshma,Agaliarept,Agrat bat Mahlat,Agares,Agiel,Ahriman,Aim,AkaManah,Ala,Alal,Alastor,Alloces,Allu,Amaymon,Amdusias,Amy,"
			+"Anamalech,Ancitif,Andhaka,Andras,Andrealphus,Andromalius,Antichrist,Anzu,Armaros,Archon,Asag,Asakku,Asb'el,Asmodai,Astaroth,Asura,Azazel,Azi Dahaka/Dahak,"
			+"Baal,Babi ngepet,Balam,Balberith,Bali Raj,Banshee,Baphomet,Barbas,Barbatos,Barong,Bathin,Beelzebub,Behemoth,Belial,Beleth,Belphegor,Berith,Bh\u016bta,Bifrons,Boruta,Botis,Buer,Bukavac,Bune,Bushyasta,"
			+"Cain,Charun,Chemosh,Choronzon,Cimejes,Corson,Crocell,Culsu,Daeva,Dagon,Dajjal,Dantalion,Danjal,Davy Jones,Decarabia,Demiurge,Demogorgon,Devil,Div-e Sepid,Drekavac,Dzoavits,Eblis,Eligos,Eisheth,"
			+"Focalor,Foras,Forneus,Furcas,Furfur,Gaap,Gader'el,Gaki,Gamigin,Ghoul,Glasya-Labolas,Gorgon,Gremory,Grigori,Gualichu,Guayota,Gusion,Haagenti,Halphas,HantuRaya,Haures,"
			+"Ifrit,Incubus,Ipos,Jinn,Jikininki,Kabandha,Kali,Kasadya,Kokabiel,Kroni,Krampus,Legion,Lechies,Leyak,Lempo,Leraje,Leviathan,Lili,Lilith,Lucifer,Lucifuge Rofocale,Malphas,Mammon,Mara,Maricha,"
			+"Marax,Marchosias,Masih ad-Dajjal,Mastema,Mephistopheles,Merihem,Moloch,Murmur,Morpheus,Naamah,Naberius,Ninurta,Namtar,Onoskelis,Orcus,Orias,Ornias,Orobas,Ose,\u00d6rd\u00f6g,"
			+"Tokata,Paimon,Pazuzu,Pelesit,Phenex,Penemue,Pithius,Pocong,Pontianak,Pruflas,Puloman,Rahab,Raum,Ronove,Rusalka,Rakshasa,"
			+"Rangda,Ravan,Sabnock,Saleos,Salpsan,Samael,Satan,Seir,Semyaz,Shax,Shedim,Sitri,Sthenno,Stolas,Suanggi,Succubus,Surgat,Tannin,Toyol,Ukobach,Valac,Valefar,Vapula,Vassago,Vepar,Vine,Wendigo,Xaphan,"
			+"Xezbeth,Yeqon,Yeter'el,Zagan,Zepar,Ziminiar";
	
/**
 * One literal with no concatenation. Entries are capitalised and two contain punctuation,
 * "Gengen-Wer" with a hyphen and "Ma'at" with an apostrophe, both of which stay inside their
 * element after splitting. Both "Bast" and "Bastet" are listed as separate entries, so splitting
 * gives 40 elements, starting with "Ammit" and ending with "Wadjet".
 */
public static final String egyptGodsString="Ammit,Anput,Anubis,Anuket,Apophis,Aten,Babi,Bast,Bastet,Bes,Geb,Gengen-Wer,Hapi,Hathor,Heket,Horus,Isis,Kebechet,Khepri,Khnum,Khonsu,Ma'at,Mafdet,Menhit,Nephthys,Nekhbet,Nut,Osiris,Ptah,Ra,Sekhmet,Serqet,Seshat,Seth,Shu,Sobek,Tawaret,Tefnut,Thoth,Wadjet";
	
/**
 * Capitalised given names in alphabetical order, split into pieces that each end in a comma so
 * that adjacent names never fuse. Many names, such as "Angel", "Avery" and "Dylan", also appear in
 * maleNamesString, so a name drawn from either list does not by itself tell which list it came
 * from. Splitting gives an array whose first element is "Aaliyah" and whose last is "Zuri".
 */
public static final String femaleNamesString="Aaliyah,Abbigail,Abby,Abigail,Abrielle,Abril,Ada,Adalyn,Adalynn,Addilyn,Addison,Addisyn,Addyson,Adelaide,Adele,Adelina,Adeline,Adelyn,Adelynn,Adriana,Adrianna,Adrienne,"+
					"Aileen,Aimee,Ainsley,Aisha,Aiyana,Alaina,Alana,Alani,Alanna,Alannah,Alaya,Alayah,Alayna,Alaysia,Aleah,Aleena,Aleigha,Alejandra,Alena,Alessandra,"+
					"Alexa,Alexandra,Alexandria,Alexia,Alexis,Alia,Aliana,Alice,Alicia,Alina,Alisha,Alison,Alissa,Alisson,Alivia,Aliya,Aliyah,Aliza,Allie,Allison,Ally,Allyson,"+
					"Alma,Alondra,Alyson,Alyssa,Alyvia,Amalia,Amanda,Amani,Amara,Amari,Amaya,Amber,Amelia,Amelie,America,Amia,Amina,Amira,Amirah,Amiya,Amiyah,Amy,"+
					"Amya,Ana,Anabel,Anabella,Anabelle,Anahi,Anastasia,Anaya,Andrea,Angel,Angela,Angelica,Angelina,Angeline,Angelique,Angie,Anika,Aniya,Aniyah,Ann,"+
					"Anna,Annabel,Annabell,Annabella,Annabelle,Annalee,Annalise,Anne,Annie,Annika,Ansley,Anya,April,Arabella,Araceli,Arely,Aria,Ariah,Ariana,Arianna,"+
					"Ariel,Ariella,Arielle,Ariya,Ariyah,Armani,Arya,Aryana,Aryanna,Ashley,Ashlyn,Ashlynn,Asia,Aspen,Astrid,Athena,Aubree,Aubrey,Aubri,Aubrianna,Aubrie,"+
					"Aubrielle,Audrey,Audriana,Audrianna,Audrina,Aurelia,Aurora,Autumn,Ava,Avah,Avalyn,Averi,Averie,Avery,Aviana,Avianna,Ayana,Ayanna,Ayla,Ayleen,"+
					"Aylin,Azalea,Azaria,Bailee,Bailey,Barbara,Baylee,Bayleigh,Beatrice,Belen,Belinda,Bella,Bethany,Bianca,Blair,Blake,Blakely,Braelyn,Braelynn,Braylee,"+
					"Breanna,Brenda,Brenna,Bria,Briana,Brianna,Bridget,Briella,Brielle,Briley,Brinley,Bristol,Britney,Brittany,Brooke,Brooklyn,Brooklynn,Bryanna,Brylee,"+
					"Bryleigh,Bryn,Brynlee,Brynn,Cadence,Caitlin,Caitlyn,Cali,Callie,Cameron,Camila,Camilla,Camille,Campbell,Camryn,Cara,Carla,Carlee,Carley,Carlie,Carly,"+
					"Carmen,Carolina,Caroline,Carolyn,Carter,Casey,Cassandra,Cassidy,Cataleya,Catalina,Catherine,Caylee,Cecelia,Cecilia,Celeste,Celia,Celine,Chana,Chanel,"+
					"Charity,Charlee,Charleigh,Charley,Charli,Charlie,Charlize,Charlotte,Chaya,Chelsea,Cherish,Cheyenne,Chloe,Christina,Christine,Ciara,Cindy,Claire,"+
					"Clara,Clare,Clarissa,Claudia,Colette,Collins,Cora,Coraline,Corinne,Courtney,Cristina,Crystal,Cynthia,Dahlia,Daisy,Dakota,Daleyza,Dalilah,Dallas,"+
					"Dana,Danica,Daniela,Daniella,Danielle,Danika,Danna,Daphne,Dayana,Deanna,Deborah,Delaney,Delilah,Demi,Denise,Desiree,Destinee,Destiny,Devyn,Diamond,"+
					"Diana,Dixie,Dorothy,Dulce,Dylan,Eden,Edith,Eileen,Elaina,Elaine,Eleanor,Elena,Eliana,Elianna,Elin,Elisa,Elisabeth,Elise,Eliza,Elizabeth,Ella,Elle,"+
					"Ellen,Elliana,Ellie,Elliot,Elliott,Ellison,Eloise,Elsa,Elsie,Elyse,Ember,Emelia,Emely,Emerie,Emerson,Emersyn,Emery,Emilee,Emilia,Emilie,Emily,"+
					"Emma,Emmalee,Emmaline,Emmalyn,Emmalynn,Emmy,Emory,Erica,Erika,Erin,Esme,Esmeralda,Estella,Estelle,Esther,Estrella,Eva,Evalyn,Evangeline,Eve,"+
					"Evelyn,Evelynn,Everleigh,Everly,Evie,Faith,Farrah,Fatima,Felicity,Fernanda,Finley,Fiona,Frances,Francesca,Freya,Gabriela,Gabriella,Gabrielle,"+
					"Galilea,Gemma,Genesis,Genevieve,Georgia,Gia,Giada,Giana,Gianna,Giavanna,Giovanna,Giselle,Giuliana,Gloria,Grace,Gracelyn,Gracelynn,Gracie,Greta,"+
					"Guadalupe,Gwen,Gwendolyn,Gwyneth,Hadassah,Hadlee,Hadley,Hailee,Hailey,Haleigh,Haley,Halle,Hallie,Hana,Hanna,Hannah,Harlee,Harley,Harlow,Harmony,"+
					"Harper,Hattie,Haven,Hayden,Haylee,Hayley,Hazel,Heather,Heaven,Heidi,Helen,Helena,Henley,Holly,Hope,Hunter,Iliana,Imani,India,Ingrid,Ireland,"+
					"Irene,Iris,Isabel,Isabela,Isabella,Isabelle,Isis,Isla,Itzel,Ivanna,Ivory,Ivy,Izabella,Jacqueline,Jada,Jade,Jaelyn,Jaelynn,Jaida,Jaliyah,Jamie,"+
					"Janae,Jane,Janelle,Janessa,Janiya,Janiyah,Jasmin,Jasmine,Jaycee,Jayda,Jayde,Jayden,Jayla,Jaylah,Jaylee,Jayleen,Jaylene,Jaylin,Jaylynn,Jazlyn,"+
					"Jazlynn,Jazmin,Jazmine,Jemma,Jenna,Jennifer,Jenny,Jessica,Jessie,Jewel,Jillian,Jimena,Joanna,Jocelyn,Jocelynn,Johanna,Jolene,Jolie,Jordan,Jordyn,"+
					"Jordynn,Joselyn,Josephine,Josie,Joslyn,Journee,Journey,Joy,Joyce,Judith,Julia,Juliana,Julianna,Julianne,Julie,Juliet,Juliette,Julissa,June,Juniper,"+
					"Jurnee,Justice,Kadence,Kaelyn,Kai,Kaia,Kaidence,Kailani,Kailee,Kailey,Kailyn,Kairi,Kaitlyn,Kaitlynn,Kaiya,Kaleigh,Kali,Kaliyah,Kallie,Kamila,"+
					"Kamryn,Kara,Karen,Karina,Karis,Karissa,Karla,Karlee,Karlie,Karly,Karma,Karsyn,Kassandra,Kassidy,Katalina,Kate,Katelyn,Katelynn,Katherine,Kathleen,"+
					"Kathryn,Katie,Kaya,Kayden,Kaydence,Kayla,Kaylee,Kayleigh,Kaylen,Kaylie,Kaylin,Kaylyn,Kaylynn,Keira,Kelly,Kelsey,Kendall,Kendra,Kenia,Kenley,Kenna,"+
					"Kennedi,Kennedy,Kensley,Kenya,Kenzie,Keyla,Khloe,Kiana,Kiara,Kiera,Kiley,Kimber,Kimberly,Kimora,Kinley,Kinsley,Kira,Kora,Kori,Kourtney,Kristen,"+
					"Kristina,Krystal,Kyla,Kylah,Kylee,Kyleigh,Kylie,Kyndall,Kynlee,Kyra,Lacey,Laila,Lailah,Lainey,Lana,Laney,Lara,Laura,Laurel,Lauren,Lauryn,Layla,"+
					"Laylah,Lea,Leah,Leanna,Leia,Leighton,Leila,Leilani,Lena,Lennon,Leona,Leslie,Lesly,Lexi,Lexie,Leyla,Lia,Liana,Libby,Liberty,Lila,Lilah,Lilia,Lilian,"+
					"Liliana,Lilianna,Lilith,Lillian,Lilliana,Lillianna,Lillie,Lilly,Lillyana,Lily,Lilyana,Lilyanna,Lina,Linda,Lindsay,Lindsey,Lisa,Liv,Livia,Lizbeth,"+
					"Logan,Lola,London,Londyn,Lorelai,Lorelei,Lucia,Luciana,Lucille,Lucy,Luna,Luz,Lydia,Lyla,Lylah,Lyric,Mabel,Macey,Maci,Macie,Mackenzie,Macy,Madalyn,"+
					"Madalynn,Maddison,Madeleine,Madeline,Madelyn,Madelynn,Madilyn,Madilynn,Madison,Madisyn,Madyson,Mae,Maeve,Maggie,Magnolia,Maia,Makayla,Makena,Makenna,"+
					"Makenzie,Malaya,Malaysia,Maleah,Malia,Maliah,Maliyah,Mallory,Mara,Margaret,Margot,Maria,Mariah,Mariam,Mariana,Marianna,Marie,Marilyn,Marina,Marisol,"+
					"Marissa,Mariyah,Marjorie,Marlee,Marleigh,Marley,Martha,Mary,Maryam,Matilda,Maya,Mckayla,Mckenna,Mckenzie,Mckinley,Meadow,Megan,Melanie,Melany,Melina,"+
					"Melissa,Melody,Mercedes,Mercy,Meredith,Mia,Miah,Micah,Michaela,Michelle,Mikaela,Mikayla,Mila,Milan,Milana,Milania,Milena,Miley,Millie,Mina,Mira,"+
					"Miracle,Miranda,Miriam,Miya,Mollie,Molly,Monica,Monroe,Morgan,Moriah,Mya,Myah,Myla,Myra,Nadia,Nahla,Nancy,Naomi,Natalee,Natalia,Natalie,Nataly,"+
					"Natalya,Natasha,Nathalie,Nathaly,Nayeli,Neriah,Nevaeh,Nia,Nicole,Nina,Noelle,Noemi,Nola,Nora,Norah,Nova,Nyla,Nylah,Oakley,Olive,Olivia,Paige,"+
					"Paislee,Paisley,Paityn,Paloma,Paola,Paris,Parker,Patience,Patricia,Paula,Paulina,Payton,Pearl,Penelope,Penny,Perla,Peyton,Phoebe,Phoenix,Piper,"+
					"Presley,Princess,Priscilla,Quinn,Rachel,Raegan,Raelyn,Raelynn,Raina,Raquel,Raven,Rayna,Rayne,Reagan,Rebecca,Rebekah,Reese,Regan,Regina,Remi,Renata,"+
					"Renee,Reyna,Rihanna,Riley,River,Rivka,Rory,Rosa,Rosalie,Rose,Roselyn,Rosemary,Rosie,Rowan,Roxanne,Ruby,Ruth,Ryan,Ryann,Rylan,Rylee,Ryleigh,Rylie,"+
					"Sabrina,Sadie,Sage,Saige,Salma,Samantha,Samara,Samiyah,Sandra,Saniya,Saniyah,Sara,Sarah,Sarahi,Sarai,Sariah,Sasha,Savanna,Savannah,Sawyer,Saylor,"+
					"Scarlet,Scarlett,Scarlette,Selah,Selena,Serena,Serenity,Shannon,Sharon,Shayla,Shelby,Sherlyn,Shiloh,Sidney,Siena,Sienna,Sierra,Simone,Sky,Skye,Skyla,"+
					"Skylar,Skyler,Sloan,Sloane,Sofia,Sonia,Sophie,Stella,Stephanie,Summer,Susan,Sutton,Sydney,Sylvia,Tabitha,Talia,Taliyah,Tamia,Tara,Taryn,"+
					"Tatiana,Tatum,Taylor,Teagan,Tegan,Temperance,Tenley,Teresa,Tess,Tessa,Thalia,Tiana,Tiffany,Tinley,Tori,Trinity,Valentina,Valeria,Valerie,"+
					"Vanessa,Vera,Veronica,Victoria,Violet,Virginia,Vivian,Viviana,Vivienne,Wendy,Whitney,Willa,Willow,Winter,Wren,Wynter,Ximena,Yamileth,Yareli,"+
					"Yaretzi,Yaritza,Yasmin,Zahra,Zainab,Zaniyah,Zara,Zaria,Zariah,Zariyah,Zion,Zoe,Zoey,Zoie,Zuri";
	
/**
 * Fourteen capitalised names with no spaces or punctuation, so splitting yields exactly 14
 * elements, "Aphrodite" at index 0 and "Zeus" at index 13. "Apollo" also appears in
 * romanGodsString and maleNamesString, and "Athena" in femaleNamesString.
 */
public static final String greekGodsString="Aphrodite,Apollo,Ares,Artemis,Athena,Demeter,Dionysus,Hades,Hephaestus,Hera,Hermes,Hestia,Poseidon,Zeus";
        
/**
 * The 24 letter names in lowercase, in alphabetical order from "alpha" at index 0 to "omega" at
 * index 23, so an element's index after splitting is its position in the alphabet minus one;
 * "gamma", for example, sits at index 2.
 */
public static final String greekLettersString="alpha,beta,gamma,delta,epsilon,zeta,eta,theta,iota,kappa,lambda,mu,nu,xi,omicron,pi,rho,sigma,tau,upsilon,phi,chi,psi,omega";
        
/**
 * Ten entries in which "which" appears both at index 7 and at index 9 of the split array, so only
 * nine distinct words are present and "which" fills two of the ten slots.
 */
public static final String interrogativesString="who,whom,ever,where,when,why,what,which,how,which";
        
/**
 * Capitalised given names in alphabetical order, from "Aaden" to "Zion" after splitting. As in the
 * other multi-line constants, each piece ends in a comma before the plus sign, and the tabs
 * between pieces lie outside the literals. Some names also appear in other lists, for example
 * "Castiel" and "Adriel" in angelsString, "Cain" in demonsString, and "Apollo" and "Ares" in
 * greekGodsString.
 */
public static final String maleNamesString="Aaden,Aarav,Aaron,Abdiel,Abel,Abraham,Abram,Ace,Adam,Adan,Aden,Aditya,"+
					"Adonis,Adrian,Adriel,Adrien,Ahmad,Ahmed,Aidan,Aiden,Aidyn,Alan,Albert,Alberto,Alden,Aldo,Alec,Alejandro,Alessandro,Alex,Alexander,Alexis,Alexzander,"+
					"Alfonso,Alfred,Alfredo,Ali,Alijah,Allan,Allen,Alonso,Alonzo,Alvaro,Alvin,Amare,Amari,Ameer,Amir,Amos,Anders,Anderson,Andre,Andres,Andrew,Andy,Angel,"+
					"Angelo,Anson,Anthony,Antoine,Antonio,Apollo,Archer,Ares,Ari,Arian,Ariel,Arjun,Arlo,Armando,Armani,Arnav,Aron,Arthur,Arturo,Aryan,Asa,Asher,"+
					"Ashton,Atlas,Atticus,August,Augustine,Augustus,Austin,Avery,Axel,Axton,Ayaan,Aydan,Ayden,Aydin,Azariah,Barrett,Beau,Beckett,Beckham,Ben,Benjamin,"+
					"Bennett,Benson,Bentlee,Bentley,Bently,Benton,Billy,Blaine,Blaise,Blake,Blaze,Bo,Bobby,Bodhi,Boston,Bowen,Braden,Bradley,Brady,Braeden,Braiden,"+
					"Branden,Brandon,Branson,Brantlee,Brantley,Braxton,Brayan,Brayden,Braydon,Braylen,Braylon,Brecken,Brendan,Brenden,Brendon,Brennan,Brent,Brentley,"+
					"Brenton,Brett,Brian,Brice,Bridger,Briggs,Brock,Broderick,Brodie,Brody,Bronson,Brooks,Bruce,Bruno,Bryan,Bryant,Bryce,Brycen,Brysen,Bryson,Byron,Cade,"+
					"Caden,Caiden,Cain,Caleb,Callan,Callen,Callum,Calvin,Camden,Camdyn,Cameron,Camilo,Camren,Camron,Camryn,Cannon,Carl,Carlos,Carmelo,Carson,Carter,Case,"+
					"Casen,Casey,Cash,Cason,Cassius,Castiel,Cayden,Cayson,Cedric,Cesar,Chace,Chad,Chaim,Chance,Chandler,Channing,Charles,Charlie,Chase,Chris,Christian,"+
					"Christopher,Clark,Clay,Clayton,Clinton,Clyde,Cody,Cohen,Colby,Cole,Coleman,Colin,Collin,Collins,Colt,Colten,Colton,Conner,Connor,Conor,Conrad,Cooper,"+
					"Corban,Corbin,Corey,Cortez,Cory,Craig,Crew,Cristian,Cristiano,Cristopher,Crosby,Cruz,Cullen,Curtis,Cyrus,Dakota,Dallas,Dalton,Damian,Damien,Damion,"+
					"Damon,Dane,Dangelo,Daniel,Danny,Dante,Darian,Darien,Dario,Darius,Darrell,Darren,Darwin,Davian,David,Davin,Davion,Davis,Davon,Dawson,Dax,Daxton,"+
					"Dayton,Deacon,Dean,Deandre,Deangelo,Declan,Deegan,Demarcus,Demetrius,Dennis,Denzel,Deon,Derek,Derrick,Deshawn,Desmond,Devin,Devon,Dexter,Diego,Dilan,"+
					"Dillon,Dominic,Dominick,Dominik,Dominique,Donald,Donovan,Dorian,Douglas,Drake,Draven,Drew,Duke,Duncan,Dustin,Dwayne,Dylan,Ean,Easton,Eddie,Eden,"+
					"Edgar,Edison,Eduardo,Edward,Edwin,Efrain,Eli,Elian,Elias,Elijah,Elisha,Elliot,Elliott,Ellis,Emanuel,Emerson,Emery,Emiliano,Emilio,Emmanuel,Emmett,"+
					"Emmitt,Emory,Enoch,Enrique,Enzo,Ephraim,Eric,Erick,Erik,Ernest,Ernesto,Esteban,Ethan,Eugene,Evan,Everett,Ezekiel,Ezequiel,Ezra,Fabian,Felipe,Felix,"+
					"Fernando,Finley,Finn,Finnegan,Fisher,Fletcher,Flynn,Forrest,Foster,Francis,Francisco,Franco,Frank,Frankie,Franklin,Frederick,Gabriel,Gael,Gage,"+
					"Gannon,Garrett,Garrison,Gary,Gauge,Gavin,Gavyn,George,Gerald,Gerardo,Giancarlo,Gianni,Gibson,Gideon,Gilbert,Gilberto,Gino,Giovani,Giovanni,Giovanny,"+
					"Grady,Graeme,Graham,Grant,Grayson,Gregory,Grey,Greyson,Griffin,Guillermo,Gunnar,Gunner,Gustavo,Hamza,Hank,Harlan,Harley,Harold,Harper,Harrison,"+
					"Harry,Harvey,Hassan,Hayden,Hayes,Heath,Hector,Hendrix,Henry,Hezekiah,Holden,Houston,Hudson,Hugh,Hugo,Hunter,Ian,Ibrahim,Iker,Immanuel,Isaac,Isaiah,"+
					"Isaias,Ishaan,Isiah,Ismael,Israel,Issac,Ivan,Izaiah,Izayah,Jace,Jack,Jackson,Jacob,Jacoby,Jaden,Jadiel,Jadon,Jagger,Jaiden,Jaime,Jair,Jairo,Jake,"+
					"Jakob,Jakobe,Jalen,Jamal,Jamar,Jamari,Jamarion,James,Jameson,Jamie,Jamir,Jamison,Jared,Jase,Jasiah,Jason,Jasper,Javier,Javion,Javon,Jax,Jaxen,"+
					"Jaxon,Jaxson,Jaxton,Jay,Jayce,Jayceon,Jaycob,Jayden,Jaydon,Jaylen,Jaylin,Jayse,Jayson,Jedidiah,Jefferson,Jeffery,Jeffrey,Jensen,Jeremiah,Jeremy,"+
					"Jericho,Jermaine,Jerome,Jerry,Jesse,Jessie,Jesus,Jett,Jimmy,Joaquin,Joe,Joel,Joey,Johan,John,Johnathan,Johnathon,Johnny,Jon,Jonah,Jonas,Jonathan,"+
					"Jonathon,Jordan,Jorden,Jordy,Jordyn,Jorge,Jose,Joseph,Joshua,Josiah,Josue,Jovani,Jovanni,Joziah,Juan,Judah,Jude,Juelz,Julian,Julien,Julio,Julius,"+
					"Junior,Justice,Justin,Justus,Kade,Kaden,Kaeden,Kai,Kaiden,Kale,Kaleb,Kalel,Kamari,Kamden,Kamdyn,Kameron,Kamron,Kamryn,Kane,Kannon,Kareem,Karson,"+
					"Karter,Kase,Kasen,Kash,Kason,Kayden,Kaysen,Kayson,Keagan,Keaton,Keegan,Keenan,Keith,Kellan,Kellen,Kelvin,Kendall,Kendrick,Kenneth,Kenny,Kevin,"+
					"Khalil,Kian,Kieran,Killian,King,Kingsley,Kingston,Knox,Kobe,Kody,Kohen,Kolby,Kole,Kolten,Kolton,Konner,Konnor,Korbin,Krish,Kristian,Kristopher,Kylan,"+
					"Kyle,Kyler,Kymani,Kyree,Kyrie,Kyson,Lachlan,Lamar,Lance,Landen,Landon,Landry,Landyn,Lane,Langston,Larry,Lawrence,Lawson,Layne,Layton,Leandro,Lee,"+
					"Legend,Leland,Lennon,Lennox,Leo,Leon,Leonard,Leonardo,Leonel,Leonidas,Leroy,Levi,Lewis,Liam,Lincoln,Lionel,Lochlan,Logan,London,Lorenzo,Louis,Luca,"+
					"Lucas,Lucca,Lucian,Luciano,Luis,Luka,Lukas,Luke,Lyric,Mack,Madden,Maddox,Magnus,Maison,Major,Makai,Makhi,Malachi,Malakai,Malcolm,Malik,Manuel,Marc,"+
					"Marcel,Marcelo,Marco,Marcos,Marcus,Mario,Mark,Markus,Marley,Marlon,Marquis,Marshall,Martin,Marvin,Mason,Mateo,Mathew,Mathias,Matias,Matteo,Matthew,"+
					"Matthias,Maurice,Mauricio,Maverick,Max,Maxim,Maximilian,Maximiliano,Maximo,Maximus,Maxton,Maxwell,Mayson,Mekhi,Melvin,Memphis,Messiah,Micah,Michael,"+
					"Micheal,Miguel,Mike,Milan,Miles,Miller,Milo,Misael,Mitchell,Mohamed,Mohammad,Mohammed,Moises,Morgan,Moses,Moshe,Muhammad,Mustafa,Myles,Nash,Nasir,"+
					"Nathan,Nathanael,Nathaniel,Nehemiah,Neil,Nelson,Neymar,Nicholas,Nickolas,Nico,Nicolas,Niko,Nikolai,Nikolas,Nixon,Noe,Noel,Nolan,Oakley,Odin,Oliver,"+
					"Omar,Omari,Orion,Orlando,Oscar,Osvaldo,Otto,Owen,Pablo,Parker,Patrick,Paul,Paxton,Payton,Pedro,Peter,Peyton,Philip,Phillip,Phoenix,Pierce,Pierre,"+
					"Porter,Preston,Prince,Princeton,Quentin,Quincy,Quinn,Quintin,Quinton,Rafael,Raiden,Ramiro,Ramon,Randall,Randy,Raphael,Rashad,Raul,Ray,Rayan,Rayden,"+
					"Raylan,Raymond,Reagan,Reece,Reed,Reese,Reginald,Reid,Remington,Remy,Rene,Reuben,Rex,Rey,Rhett,Rhys,Ricardo,Richard,Ricky,Riley,River,Robert,"+
					"Roberto,Rocco,Rocky,Rodney,Rodolfo,Rodrigo,Rogelio,Roger,Rohan,Roland,Rolando,Roman,Romeo,Ronald,Ronan,Ronin,Ronnie,Rory,Rowan,Rowen,Roy,Royal,"+
					"Royce,Ruben,Rudy,Russell,Ryan,Ryder,Ryker,Rylan,Ryland,Rylee,Sage,Salvador,Salvatore,Sam,Samir,Samson,Samuel,Santana,Santiago,Santino,Santos,"+
					"Saul,Sawyer,Scott,Seamus,Sean,Sebastian,Semaj,Sergio,Seth,Shane,Shaun,Shawn,Sidney,Silas,Simon,Sincere,Skylar,Skyler,Solomon,Sonny,Soren,Spencer,"+
					"Stanley,Stefan,Stephen,Sterling,Stetson,Steve,Steven,Sullivan,Sylas,Talon,Tanner,Tate,Tatum,Taylor,Teagan,Terrance,Terrell,Terrence,Terry,"+
					"Thaddeus,Thatcher,Theo,Theodore,Thiago,Thomas,Timothy,Titan,Titus,Tobias,Toby,Todd,Tomas,Tommy,Tony,Trace,Travis,Trent,Trenton,Trevor,"+
					"Trey,Tripp,Tristan,Tristen,Tristian,Tristin,Triston,Troy,Truman,Tucker,Turner,Ty,Tyler,Tyree,Tyrell,Tyrone,Tyson,Ulises,Uriah,Uriel,"+
					"Urijah,Valentin,Valentino,Van,Vance,Vaughn,Vicente,Victor,Vihaan,Vincent,Vincenzo,Wade,Walker,Walter,Warren,Waylon,Wayne,Wesley,Westin,Weston,"+
					"Will,William,Willie,Wilson,Winston,Wyatt,Xander,Xavi,Xavier,Xzavier,Yadiel,Yael,Yahir,Yair,Yosef,Yousef,Yusuf,Zachariah,Zachary,Zackary,Zaid,"+
					"Zaiden,Zain,Zaire,Zander,Zane,Zavier,Zayden,Zayn,Zayne,Zechariah,Zeke,Zion";
        
/**
 * Nouns used by getnounsArray and getNoun, mostly lowercase, with a few entries capitalised as
 * written ("DNA", "Easter", "TV") and three titles that keep their trailing period ("Mr.", "Mrs.",
 * "Ms."); getWordArray leaves these as they are. "judgment", "organization" and "tone" each occur
 * twice, and every occurrence becomes its own array slot. Splitting gives "abbey" first and "zone"
 * last.
 */
public static final String nounsString="abbey,ability,absence,abuse,accent,acceptance,access,accident,accommodation,account,accountant,accuracy,accuse,achievement,acid,"+
					"acquire,acquisition,acre,act,action,activity,actor,adapt,addition,address,adjustment,administration,admission,adult,advance,advantage,adventure,advertisement,"+
					"advice,adviser,affair,afternoon,age,agency,agenda,agent,agreement,aid,aids,aim,air,aircraft,airline,airport,alarm,album,alcohol,alive,all,allegation,alliance,"+
					"allocation,allowance,ally,alternative,ambition,ambulance,amendment,amount,analysis,analyst,angel,anger,angle,animal,anniversary,announcement,answer,anticipate,"+
					"anxiety,anxious,any,apartment,appeal,appearance,appendix,apple,applicant,application,appointment,approach,archbishop,architect,architecture,area,argue,argument,"+
					"arise,arm,army,arrangement,arrest,arrival,arrive,art,article,artist,asleep,aspect,assault,assembly,assessment,asset,assignment,assistant,association,assume,"+
					"assumption,assurance,assure,atmosphere,attach,attack,attempt,attendance,attention,attitude,attract,attraction,audience,audit,auditor,aunt,author,authority,"+
					"autonomy,availability,avenue,award,awareness,baby,back,background,bag,balance,ball,ban,band,bank,banking,bar,barrier,basket,bastard,bath,bathroom,battery,"+
					"battle,bay,beach,beam,bean,bear,beauty,bed,bedroom,beer,beginning,behave,behavior,being,belief,bell,belt,bench,benefit,best,bible,bid,bike,bill,billion,bird,"+
					"birth,birthday,bit,black,blade,blanket,block,blood,blow,blue,board,boat,body,bond,bone,bonus,book,boom,border,borough,borrow,both,bottle,bottom,bowl,box,boy,"+
					"brain,branch,brand,breach,bread,breakfast,breast,breath,breed,brick,bridge,bronze,brother,brush,budget,builder,building,bulk,burden,bureau,bus,bush,business,"+
					"businessman,butter,button,cab,cabinet,cable,cake,calculate,calculation,call,campaign,canal,cancer,candidate,cap,capability,capacity,capital,capitalism,captain,"+
					"car,carbon,card,care,career,carpet,carriage,carrier,case,cash,castle,casualty,cat,catalogue,category,cathedral,cause,ceiling,celebration,cell,center,century,"+
					"ceremony,certificate,chain,chair,chairman,challenge,chamber,champagne,champion,championship,chance,chancellor,change,channel,chap,chapel,chapter,character,"+
					"characteristic,charge,charity,chart,charter,check,cheek,cheese,chemical,cheque,chicken,chief,child,childhood,chip,chocolate,choice,christian,church,cigarette,"+
					"cinema,circle,circuit,circumstance,citizen,city,claim,clash,class,classification,classroom,clause,clay,clerk,client,cliff,climate,clinic,clock,closure,cloth,"+
					"clothing,cloud,club,clue,cm,coach,coal,coalition,coast,code,coffee,coin,cold,collapse,colleague,collection,collector,college,colonel,colony,color,column,combination,"+
					"comfort,commander,comment,commission,commissioner,commitment,committee,commonwealth,communication,community,companion,company,comparison,compensation,compete,"+
					"competition,competitor,complaint,completion,complex,complexity,component,composition,compound,comprehensive,compromise,computer,concentration,concept,conception,"+
					"concern,concert,concession,conclusion,condition,conduct,conference,confidence,confirm,conflict,confusion,congress,connection,conscious,consciousness,consent,"+
					"consequence,conservation,conservative,consideration,constable,constituency,constituent,constraint,construction,consultant,consultation,consumer,consumption,"+
					"contact,content,contest,context,continent,contract,contrast,contribution,control,controversy,convention,conversation,conversion,conviction,convince,copper,copy,"+
					"core,corner,corporation,correlation,correspondent,corridor,cost,cotton,council,councilor,count,counter,counterpart,country,county,coup,couple,course,court,"+
					"cousin,cover,coverage,cow,crack,craft,crash,cream,creation,credit,creditor,cricket,crime,crisis,criterion,criticism,crop,cross,crowd,crown,cry,crystal,culture,"+
					"cup,cupboard,curriculum,curtain,curve,custom,customer,cut,dad,daddy,damage,dance,danger,dark,darkness,darling,data,date,daughter,day,deal,dealer,death,debate,"+
					"debt,decade,decent,decision,deck,declaration,defeat,defense,defendant,defender,deficit,definition,degree,delay,delegate,delegation,delight,deliver,demand,"+
					"democracy,democrat,demonstration,density,department,departure,deposit,depression,deputy,description,desert,design,designer,desire,desk,desperate,destruction,"+
					"detail,detective,determination,developer,development,device,devil,diagnosis,diagram,dialogue,diamond,diary,dictionary,diet,difference,difficulty,dimension,dinner,"+
					"direction,directive,director,directory,disability,disadvantage,disagree,disappointment,disaster,disc,discipline,discount,discourse,discovery,discretion,"+
					"discrimination,discussion,disease,dish,disk,dismissal,disorder,display,disposal,distance,distinction,distribution,district,dividend,division,divorce,DNA,dock,"+
					"doctor,doctrine,document,dog,dollar,domain,door,doorway,dose,doubt,dozen,draft,drama,drawing,dream,dress,drink,drive,driver,drop,drug,duck,duke,duration,dust,"+
					"duty,eagle,ear,earl,earn,earth,Easter,economy,edge,edition,editor,education,effect,efficiency,effort,egg,election,electricity,element,embarrassed,emission,"+
					"emotion,emperor,employee,employer,employment,enable,end,enemy,energy,engagement,engine,engineer,engineering,English,enhance,enquiry,enterprise,entertainment,enthusiasm,"+
					"entity,entrance,entry,envelope,environment,episode,equation,equipment,equity,equivalent,era,error,escape,essay,essence,establish,establishment,estate,estimate,"+
					"evaluation,even,evening,event,evidence,evolution,examination,examine,example,exchange,excitement,exciting,exclusion,excuse,execution,executive,exercise,exhibition,"+
					"existence,expansion,expectation,expenditure,expense,experience,experiment,expert,expertise,explanation,explosion,exposure,expression,extend,extent,eye,fabric,face,"+
					"facility,fact,factor,factory,failure,faith,fall,family,fan,fantasy,farm,farmer,fashion,fat,fate,father,favor,favorite,fear,feature,federation,fee,feeling,fellow,"+
					"fence,festival,few,fiber,fiction,field,fig,fight,fighting,figure,file,film,filter,final,finance,finding,finger,finish,fire,firm,fish,fishing,flag,flame,flat,fleet,"+
					"flesh,flexibility,flight,floor,flow,flower,fluid,folk,food,fool,foot,football,force,forest,form,format,formula,fortune,forum,foundation,fraction,fragment,fraud,free,"+
					"freedom,French,frequency,friend,friendship,front,fruit,fuel,function,fund,funeral,furniture,future,gain,gallery,game,gang,gap,garage,garden,gas,gate,gaze,gear,gender,"+
					"general,generation,gentleman,gesture,ghost,gift,girl,glance,glass,glory,go,goal,god,gold,golf,good,government,grade,graduate,grain,grammar,grant,grass,grave,great,green,"+
					"grip,ground,group,growth,guarantee,guard,guardian,guest,guide,guideline,guilt,guitar,gun,guy,habit,hair,half,hall,hand,harbor,hardware,harm,head,heading,health,hearing,heart,"+
					"heat,heaven,heel,height,hell,help,heritage,hero,hierarchy,hill,hint,hip,historian,history,hold,holding,hole,holiday,home,honor,hope,horizon,horror,horse,hospital,host,hotel,hour,"+
					"house,household,housing,human,humor,hundred,hunting,husband,hypothesis,idea,identification,ideology,illness,illustration,image,imagination,impact,implementation,implication,imply,"+
					"import,importance,impression,impressive,improvement,incentive,incidence,incident,income,incorporate,increase,index,indication,indicator,individual,industry,infant,infection,inflation,"+
					"influence,informal,information,ingredient,initiative,injury,inn,inner,innovation,input,insect,insight,insist,inspection,inspector,install,installation,instance,instinct,institute,"+
					"institution,instruction,instrument,insurance,integration,intelligence,intend,intention,interaction,interest,interface,interior,interpretation,interval,intervention,interview,"+
					"introduce,introduction,invasion,investigate,investigation,investment,investor,invitation,iron,island,isle,isolation,issue,item,jacket,jet,Jew,job,joke,journal,journalist,"+
					"journey,joy,judge,judgment,judgment,juice,junction,jurisdiction,jury,just,justice,justification,justify,key,kid,killer,kind,king,kingdom,kiss,kit,kitchen,knee,knife,knowledge,"+
					"label,laboratory,labor,lad,lady,lake,lamp,land,landing,landlord,landscape,lane,language,laugh,launch,law,lawyer,layer,lead,leader,leadership,leaf,leaflet,league,learning,lease,"+
					"leather,leave,lecture,left,leg,legislation,leisure,length,lesson,letter,level,liability,liberation,liberty,library,lie,life,lifespan,lifetime,lift,light,limit,limitation,line,link,"+
					"lion,lip,list,literature,living,loan,local,location,lock,logic,lonely,look,lord,lorry,loss,lot,love,lover,loyalty,luck,lucky,lunch,lung,machine,machinery,mad,magazine,magistrate,"+
					"mail,majority,maker,man,management,manager,manner,manufacturer,many,map,margin,mark,market,marketing,marriage,mass,master,match,mate,material,matter,mayor,meal,meaning,measure,measurement,"+
					"meat,mechanism,medicine,medium,meeting,member,membership,memory,menu,merchant,merger,merit,mess,message,metal,method,middle,midnight,mile,milk,million,mind,mine,miner,mineral,minimum,"+
					"minister,ministry,minute,miss,missile,mission,mistake,mixture,model,modification,module,molecule,moment,money,monopoly,month,mood,moon,more,morning,mortality,mortgage,mother,motion,"+
					"motivation,motive,motor,mountain,mouse,mouth,move,movement,movie,Mr.,Mrs.,Ms.,much,mud,mum,mummy,murder,muscle,museum,music,musician,mystery,myth,nail,name,nation,nature,navy,"+
					"necessity,neck,need,needle,negotiation,neighbor,nerve,nervous,nest,net,network,newspaper,night,nightmare,no,noise,norm,nose,note,notice,notion,number,nurse,nursery,oak,object,"+
					"objection,objective,observation,observer,occasion,occupation,ocean,offence,offender,offer,office,officer,official,oil,one,opening,opera,operate,operation,operator,opinion,opponent,"+
					"opportunity,opposition,option,order,organ,organization,organism,organization,organize,origin,other,outcome,outline,output,overcome,owe,own,owner,ownership,oxygen,pace,pack,package,"+
					"packet,page,pain,paint,painter,painting,pair,palace,palm,panel,panic,paper,paragraph,parent,parish,park,parliament,part,participant,participation,particle,partner,party,pass,passage,"+
					"passenger,passion,past,patch,path,patient,pattern,pause,pavement,payment,pc,peace,peak,peasant,pen,penalty,pension,pensioner,people,percent,percentage,perception,performance,period,"+
					"permission,person,personality,personnel,perspective,pet,petrol,phase,phenomenon,philosophy,phone,photo,photograph,piano,picture,piece,pig,pile,pipe,pit,pitch,pity,place,plaintiff,plan,"+
					"plane,planet,plant,plastic,plate,platform,play,player,pleasure,plot,pocket,poet,poetry,point,pole,police,policeman,policy,poll,polytechnic,pond,pool,pop,pope,population,portfolio,"+
					"portrait,position,possess,possession,possibility,post,pot,potato,potential,pound,power,practice,practitioner,prayer,preference,pregnancy,premium,presence,present,presentation,president,"+
					"press,pressure,price,pride,priest,prince,princess,principle,print,printer,priority,prison,prisoner,privilege,probability,problem,procedure,process,processor,producer,product,production,"+
					"productivity,professional,professor,profile,profit,program,programme,project,promise,promotion,proof,property,proportion,proposal,proposition,prosecution,prospect,protection,province,"+
					"provision,psychology,pub,public,publication,publisher,punishment,pupil,purchase,purchaser,purpose,pursue,qualification,qualify,quality,quarter,queen,question,rabbit,race,radiation,radio,"+
					"raid,rail,railway,rain,range,rank,rape,rat,rate,ratio,reaction,reader,reading,realistic,reality,reason,rebel,receipt,receiver,reception,recession,recipe,recognition,record,recording,recovery,"+
					"red,reduction,redundancy,reference,reflection,reform,refugee,refusal,region,register,registration,regulation,reign,relate,relation,relationship,relative,relax,release,relief,relieve,religion,"+
					"remark,remarkable,remedy,removal,rent,repair,replacement,reply,report,reporter,representation,representative,republic,reputation,request,requirement,research,researcher,reserve,residence,resignation,"+
					"resistance,resort,resource,respect,response,responsibility,rest,restaurant,restoration,result,retire,retirement,return,revenue,review,revolution,reward,rhythm,rid,ride,right,ring,riot,rise,risk,"+
					"rival,river,road,rock,rod,role,roll,roof,room,root,rope,round,route,routine,row,rubbish,rule,rumor,run,running,safety,sake,salary,salt,same,sample,sand,sandwich,satellite,satisfaction,"+
					"scale,scandal,scene,schedule,scheme,scholar,school,science,scientist,scope,score,screen,sculpture,sea,search,season,seat,second,secret,secretary,section,sector,security,seed,selection,"+
					"self,seller,seminar,send,sensation,sense,sentence,separation,sequence,sergeant,servant,server,service,session,set,settlement,sex,sexual,shade,shadow,shame,shape,share,shareholder,sheep,sheet,"+
					"shelf,shell,shift,ship,shirt,shit,shock,shoe,shop,shopping,shore,shortage,shot,shoulder,show,shower,shut,side,sight,sign,signal,significance,silence,silk,silver,sin,singer,sir,sister,site,"+
					"situation,size,skill,skin,skirt,sky,sleep,slope,smell,smile,smoke,snow,society,sociology,soil,soldier,solicitor,solution,son,song,sorry,sort,soul,sound,source,south,southern,space,"+
					"speaker,specialist,specification,specify,specimen,spectrum,speculation,speech,speed,spell,spending,sphere,spirit,sport,spot,spread,spring,squad,square,stability,staff,stage,stake,stance,"+
					"stand,standard,standing,star,start,state,statement,station,statute,steam,steel,step,stick,still,stimulus,stock,stomach,stone,stop,storage,store,storm,story,strain,stranger,strategy,"+
					"stream,street,strength,strike,strip,stroke,structure,student,studio,study,stuff,style,subject,subsidiary,subsidy,substance,substantial,succeed,success,succession,successor,such,"+
					"sudden,sugar,suggestion,suicide,suit,sum,summary,summer,summit,sun,supplier,supply,support,sure,surface,surgery,surprise,survey,survival,suspicion,suspicious,swimming,switch,sword,"+
					"symbol,sympathy,symptom,system,table,tactic,tail,tale,talent,talk,tank,tape,target,task,tax,taxation,taxi,tea,teacher,teaching,team,tear,technique,technology,teenager,telephone,"+
					"television,temperature,temple,tenant,tendency,term,terrace,terrible,territory,test,testing,text,theatre,theft,theme,theory,therapy,thesis,thing,thought,thousand,threat,throat,"+
					"throw,ticket,tide,tie,timber,time,timing,tin,tiny,tip,tissue,title,toilet,tone,tongue,tone,tool,tooth,top,tory,total,touch,tour,tourist,tournament,town,toy,trace,track,trade,trader,"+
					"trading,tradition,traffic,tragedy,train,trainer,training,transfer,transformation,transition,transport,traveler,tray,treasury,treatment,treaty,tree,trend,trial,tribunal,trick,trip,"+
					"triumph,troop,trouble,truck,trust,trustee,truth,tube,tune,tunnel,turn,turnover,tutor,TV,twin,type,uncertainty,uncle,understanding,uniform,union,unit,unity,universe,university,unlikely,"+
					"use,user,valley,value,van,variable,variation,variety,vat,vegetable,vehicle,vendor,venture,verse,version,vessel,victim,victory,video,view,villa,village,violence,virtue,virus,visible,"+
					"vision,visit,visitor,voice,volume,volunteer,vote,voter,wage,walk,wall,war,ward,warmth,warn,warning,waste,watch,water,wave,way,weak,weakness,weapon,weather,wedding,week,weekend,"+
					"weight,welfare,while,whisky,white,whole,widow,wife,will,win,wind,window,wine,wing,winner,winter,wire,wish,withdrawal,witness,woman,wonder,wood,wooden,wool,word,work,worker,"+
					"working,workshop,world,worry,worth,wound,writer,writing,yard,year,youngster,youth,zone";
        
/**
 * Entries are not consistent about hyphens: some carry a trailing one, such as "a-", "de-" and
 * "macr-", and others do not, so "a" and "a-", and "an" and "an-", are separate elements. Text
 * built by joining an entry to another word would contain the hyphen only when the chosen entry
 * has it. Every piece ends in a comma, so entries never fuse across lines.
 */
public static final String prefixesString="a,a-,ab,abs,ac,acer,acid,acri,act,acu,ad,aer,aero,af,ag,agi,agri,agro,al,alb,albo,ali,allo,alt,alter,am,ambi,ambul,ami,"+
					"amor,an,an-,ana,andr,andro,ang,anim,ann,annu,ano,ant,ante,anthrop,anti,antico,ap,aph,apo,aqu,arch,as,aster,astr,at,auc,aud,audi,aug,aur,"+
					"aus,aut,auto,bar,be,belli,bene,bi,bibl,bibli,biblio,bine,bio,brev,cad,calor,cap,capit,capt,cardi,carn,cas,cat,cata,cath,caus,cause,caut,ceas,"+
					"ced,cede,ceed,ceiv,cent,centr,centri,cept,cess,chrom,chron,cid,cide,cip,circum,cis,cise,cit,civ,claim,clam,claus,clin,clud,clus,co,cog,cogn,col,"+
					"coll,com,con,contr,contra,cor,cord,corp,cort,cosm,counter,cour,cracy,crat,cre,crea,crease,cred,cresc,cret,crit,cru,cur,cura,curr,curs,cus,cuse,"+
					"cycl,cyclo,de-,dec,deca,dei,dem,demo,dent,derm,di-,dia,dic,dict,dif,dign,dis,dit,div,doc,doct,domin,don,dont,dorm,dox,duc,duct,dura,dy-,dynam,"+
					"dys-,e-,ec-,eco-,ecto-,em-,en-,end-,enni,epi-,equi-,erg,et-,ev-,ex-,exter-,extra-,extro-,fa,fac,fact,fain,fall,fals,fan,fant,fas,fea,feat,fec,"+
					"fect,feder,feign,femto,fer,fess,fic,fid,fide,fig,fila,fili,fin,fit,fix,flect,flex,flict,flu,fluc,fluv,flux,for,forc,fore,form,fort,fract,frag,"+
					"frai,fuge,fuse,gam,gastr,gastro,gen,geo,germ,gest,giga,gin,glo,gloss,glot,glu,gnant,gnos,gor,grad,graf,gram,graph,grat,grav,gree,greg,gress,"+
					"hale,heal,helio,hema,hemo,her,here,hes,hetero,hex,homo,hum,human,hydr,hydra,hydro,hyper,hypn,ig,ignis,il,im,in,infra,inter,intra,intro,ir,"+
					"jac,ject,join,judice,jug,junct,just,juven,kilo,labor,lau,lav,leag,lect,leg,levi,lex,liber,lide,lig,liter,liver,loc,loco,locut,log,logo,loqu,"+
					"lot,luc,lude,lum,lun,lus,lust,lut,macer,macr-,magn,main,mal,man,mand,mania,manu,mar,mari,matri,medi,mega,mem,ment,mer,meso,meta,meter,metr,"+
					"micro,migra,mill,milli,min,mis,miss,mit,mob,mon,mono,mor,morph,mort,mot,mov,multi,nai,nano,nasc,nat,neo,neur,noc,nom,nomen,nomin,non,nov,nox,"+
					"numer,numisma,nym,ob,oc,oct,of,oligo,ology,omni,onym,op,oper,ortho,over,pac,pair,paleo,pan,para,pare,pass,pat,pater,path,pathy,patr,ped,pedo,"+
					"pel,pend,pens,penta,per,peri,phage,phan,phant,phas,phe,phen,phil,phlegma,phobia,phobos,phon,phot,photo,pico,pict,plac,plais,pli,plore,plu,plur,"+
					"plus,ply,pneuma,pneumon,pod,poli,poly,pon,pond,pop,port,portion,pos,post,pot,pound,pre,prehendere,prim,prime,prin,pro,proto,psych,puls,punct,"+
					"pur,pute,quad,quat,quer,quest,quint,quip,quir,quis,re,recti,reg,retro,ri,ridi,risi,rog,roga,rupt,sacr,salu,salv,sanc,sanct,sat,satis,scen,"+
					"sci,scientia,scio,scope,scrib,script,se,sec,secr,sect,secu,sed,semi,sen,sens,sent,sept,sequ,serv,ses,sess,sex,sid,sign,signi,simil,simul,"+
					"sist,soci,sol,solu,solus,solut,solv,somn,soph,spec,spect,sper,sphere,spi,spic,spir,st,sta,stab,stan,stand,stant,stat,stead,sti,stige,stit,"+
					"strain,strict,string,stroy,stru,struct,stry,sub,suc,sue,suf,sume,sump,sup,super,supra,sur,sus,sym,syn,tact,tag,tain,tang,tect,teg,tele,tem,"+
					"tempo,ten,tend,tens,tent,tera,term,terr,terra,test,the,theo,therm,thesis,thet,tig,tin,ting,tire,tom,tor,tors,tort,tox,tra,tract,trai,trans,"+
					"treat,tri,trib,tribute,turbo,typ,ultima,umber,umbraticum,un,uni,vac,vade,vale,vali,valu,vect,veh,ven,vent,ver,verb,veri,vers,vert,verv,vi,"+
					"vic,vicis,vict,vid,vinc,vis,vita,viv,vivi,voc,voke,vol,volcan,volt,volv,vor,with,zo";
        
/**
 * One literal of 43 entries in which "Minerva", "Saturn", "Sol", "Luna", "Vulcan" and "Diana" each
 * appear twice, leaving 37 distinct names. getWordArray keeps all 43 slots, so each repeated name
 * fills two of them. "Apollo" also appears in greekGodsString and "Orcus" in demonsString.
 */
public static final String romanGodsString="Janus,Jupiter,Saturn,Genius,Mercury,Apollo,Mars,Vulcan,Neptune,Sol,Orcus,Liber,Tellus,Ceres,Juno,Luna,Diana,Minerva,Venus,Vesta,Feronia,Minerva,Novensides,Pales,Salus,Fortuna,Fons,Fides,Ops,Flora,Vediovis,Saturn,Sol,Luna,Vulcan,Summanus,Larunda,Terminus,Quirinus,Vortumnus,Lares,Diana,Lucina";
        
/**
 * Every entry is a single lowercase word with no space, unlike transitionsString, so multi-word
 * connectives are not present as whole phrases here; each word is its own element. The three
 * pieces each end in a comma, and "after" is the first element after splitting, "while" the last.
 */
public static final String subordinatorsString="after,although,as,at,because,before,by,case,despite,due,even,ever,every,fact,first,following,from,if,in,instead,last,later,"+
					"long,next,not,of,once,or,order,provided,providing,result,resulting,same,second,since,so,soon,spite,that,the,then,though,till,time,to,unless,until,when,"+
					"whenever,whereas,whether,while";
        
/**
 * Suffixes are written without a leading hyphen, in contrast to some prefixes in prefixesString,
 * so "able" here is the same string as the first entry of adjectivesString. Each piece ends in a
 * comma so that "fold" and "ful", and "ose" and "ous", stay apart after splitting.
 */
public static final String suffixesString="able,acy,ade,age,al,an,ance,ancy,ant,ar,ard,art,ary,ate,ation,ative,cade,cy,drome,ed,en,ence,ency,ent,eous,er,ery,es,ess,est,fold,"+
					"ful,fy,galactic,ia,ial,ian,iatry,ible,ic,ical,ice,ics,ient,ier,ies,iest,ify,ile,ing,ion,ious,ish,ism,ist,ite,itive,ity,ive,ize,less,ly,ment,ness,or,ory,ose,"+
					"ous,ship,stelar,ster,ty,ure,ward,wise,y";
        
/**
 * Several entries are phrases with inner spaces, such as "as a result" and "on the other hand";
 * because getWordArray splits only at commas, each phrase comes back as one element. Single words
 * such as "in" and "addition" are separate entries of their own, so "in" is one element and "in
 * contrast" another. Each piece ends in a comma before the next plus sign.
 */
public static final String transitionsString="accordingly,addition,additionally,also,as a result,besides,by comparison,by contrast,consequently,conversely,for example,"+
							"for instance,further,furthermore,hence,however,in contrast,in,in all,in conclusion,in other words,in particular,in summation,instead,likewise,moreover,nevertheless,"+
							"nonetheless,on the contrary,on the other hand,otherwise,similarly,therefore,thus,to conclude";
        
/**
 * Verbs used by getVerbsArray and getVerb. Entries are lowercase and taken as written, including
 * inflected forms such as "was", "were", "been" and "does", and words that also appear in
 * nounsString, such as "abuse" and "access", so getVerb and getNoun can return the same word. Some
 * lines join extra literals mid-line, as in "advantage,"+"affect,...", and a comma before each
 * plus sign is all that keeps neighbouring words apart. Splitting gives "abuse" first and "zone"
 * last.
 */
public static final String verbsString="abuse,accept,access,according,account,accuse,achieve,acquire,act,adapt,add,address,admit,adopt,advance,advanced,advantage,"+"affect,afford,age,agree,air,alarm,"+
												"allow,amazing,amount,anger,angle,announce,answer,anticipate,apologize,appeal,appear,apply,appreciate,approach,"+"appropriate,approve,are,argue,arise,arm,arrive,ask,"+
												"assessment,assist,associate,assume,assure,attach,attack,attempt,attend,attract,author,average,avoid,award,baby,bag,bake,balance,ball,band,bank,bar,base,bat,bath,"+"battle,"+
												"be,beach,bear,beat,become,bed,been,begin,behave,being,believe,bell,belong,belt,bench,bend,benefit,bet,bicycle,bid,bike,bill,birth,bit,bite,black,blade,"+"blame,blank,blind,block,"+
												"blow,blue,board,boat,body,bone,book,boot,border,born,borrow,boss,bother,bottle,bottom,bowl,box,brain,branch,break,breakfast,breast,brick,bridge,bring,brush,buddy,bug,build,"+
												"building,bunch,burn,bus,busy,button,buy,cable,cake,calculate,calendar,call,camp,campaign,cancel,candidate,candle,candy,cap,card,care,career,carpet,carry,case,cash,cat,catch,"+
												"cause,chain,chair,challenge,champion,change,channel,charge,chart,check,chip,choose,claim,class,clerk,click,clock,closed,closet,cloud,club,clue,coach,coast,coat,code,"+"collar,"+
												"collect,combine,come,comfort,command,comment,commission,commit,communicate,company,compare,compete,complain,complete,complicated,concentrate,concern,concerned,concert,condition,"+
												"conference,confirm,conflict,connect,consider,consist,contact,contain,content,contest,continue,contribute,convert,convince,cook,copy,correct,cost,councilor,count,counter,couple,"+
												"course,court,cover,cow,crack,craft,crash,cream,create,credit,crew,criticize,cross,cry,culture,cup,curve,cut,cycle,damage,dance,dare,date,deal,decide,delay,deliver,demand,"+
												"depend,deposit,describe,deserve,design,desire,destroy,detail,detailed,determine,develop,devil,die,diet,differ,dig,dimension,dirty,disagree,disappointed,discipline,discount,"+
												"discover,discuss,dish,display,distance,district,divide,doctor,document,does,dog,dot,doubt,draft,drag,draw,dream,drink,drive,drop,dry,dump,dust,earn,earth,ease,eat,edge,"+
												"effect,egg,employ,empty,enable,encourage,end,engineer,enhance,enjoy,ensure,enter,entrance,escape,essay,establish,estimate,even,evidence,exact,examine,example,exchange,"+
												"excuse,exercise,exist,exit,expand,expect,experience,experienced,explain,explore,expose,express,extend,eye,face,factor,fail,fall,fan,farm,father,fault,fear,feature,fee,feed,feel,"+
												"field,fight,figure,file,fill,film,finance,find,finger,finish,fire,firm,fish,fit,fix,fixed,floor,flow,flower,fly,focus,fold,follow,foot,force,forget,form,frame,frequent,"+"friend,"+
												"fruit,fuel,function,gain,gap,garage,garden,gas,gather,gear,generate,get,gift,give,glove,go,golf,grab,grade,grandfather,grass,ground,group,grow,guarantee,guard,guess,guide,guy,"+
												"habit,hand,handle,hang,happen,harm,has,hate,have,hear,heat,heel,help,hesitate,hide,highlight,hire,hit,hold,hole,hook,hope,horse,host,hunt,hurry,hurt,husband,ice,identify,"+
												"illustrate,image,imagine,impact,implement,imply,impress,improve,include,incorporate,increase,indicate,influence,inform,insist,install,intend,interest,interested,intervention,interview,"+
												"introduce,invest,investigate,invite,involve,involved,iron,island,issue,jacket,job,join,joke,judge,juice,jump,jury,justify,keep,kick,kid,kill,kiss,knee,knife,know,lack,land,landscape,"+
												"laugh,lawyer,lay,layer,lead,league,learn,leather,leave,lecture,leg,lesson,let,letter,lie,lift,light,like,limited,line,link,lip,list,listen,live,load,loan,lock,log,look,loose,lose,"+
												"lost,luck,lunch,machine,mail,maintain,make,man,manage,manufacturing,march,mark,market,married,marry,mate,matter,mean,meet,mention,mess,metal,milk,mind,mirror,miss,mistake,mix,mixed,model,"+
												"monitor,mortgage,mouse,mouth,move,muscle,must,nail,name,narrow,neck,need,nerve,net,network,noise,nose,note,notice,number,nurse,object,obtain,occasion,occur,offer,officer,oil,open,operate,"+
												"opposition,option,order,organize,organized,overcome,owe,own,pace,pack,package,page,pain,paint,pair,palm,panic,parent,park,part,partner,pass,passage,pattern,pause,pay,peak,pen,pension,perfect,"+
												"perform,permit,persuade,phase,phrase,pick,picture,piece,pin,pipe,pitch,place,plan,plant,plate,play,please,pleased,pleasure,plot,point,pool,pop,position,possess,post,pot,pound,pour,practice,"+
												"pray,prefer,prepare,press,pressure,pretend,prevent,price,pride,priest,print,process,produce,profile,profit,program,progress,project,promise,prompt,propose,proposed,protect,prove,provide,provided,"+
												"pull,punch,purchase,purpose,pursue,push,put,qualify,quarter,question,quit,quote,race,radio,rain,raise,range,rate,reach,react,read,ready,realize,reason,receive,recognize,recommend,record,recover,"+
												"reduce,refer,reference,refuse,register,regret,relate,related,relax,release,relieve,rely,remain,remember,remind,removal,remove,rent,repair,repeat,reply,report,represent,representation,request,require,"+
												"research,reserve,resist,resolve,resort,respond,rest,result,retire,return,reveal,review,reward,rice,rid,ride,right,ring,rip,rise,risk,rock,roll,roof,room,rope,row,rub,ruin,rule,run,rush,sail,salary,"+
												"sand,sandwich,save,say,scale,schedule,scheme,school,score,scratch,screen,screw,script,search,season,section,secure,see,seek,seem,select,sell,send,sense,sentence,separate,serve,service,set,sex,shake,shall,"+
												"shame,shape,share,sharp,shelter,shift,shine,ship,shock,shoe,shoot,shop,shopping,shoulder,show,shower,shut,side,sign,sing,sink,sit,site,size,skin,skirt,sky,sleep,slice,slide,slight,slip,smart,smell,smile,smoke,"+
												"snow,sock,soil,solve,sort,sound,source,space,speak,specify,speed,spell,spend,spirit,spite,split,sport,spot,spray,spread,spring,stable,staff,stage,stand,star,start,state,station,stay,steal,step,stick,stomach,stop,store,storm,"+
												"strain,stress,stretch,strike,string,strip,stroke,structure,struggle,study,stuff,style,submit,succeed,suck,sugar,suggest,suit,summer,sun,supply,support,suppose,surprise,surprised,surround,survey,survive,suspect,swim,swing,switch,"+
												"table,tackle,take,talk,tank,tap,target,task,taste,tax,teach,team,tear,telephone,tell,tend,term,test,text,thank,theme,think,throw,ticket,tie,till,tip,tired,title,toe,tone,tool,touch,tour,towel,tower,track,trade,traffic,train,"+
												"transition,translate,trash,travel,treat,tree,trip,trouble,truck,trust,try,tune,turn,twist,type,understand,upset,use,vacation,value,vary,view,visit,voice,wait,wake,walk,wall,want,war,warm,warn,was,wash,waste,watch,water,wave,wear,weather,web,"+
												"weekend,weight,well,were,wheel,win,wind,window,wing,wise,wish,witness,wonder,word,worried,worry,would,wrap,write,yard,zone";
/**
 * Beyond the split rules noted inside, an empty input returns an array holding one empty string,
 * not an empty array, and a null input throws NullPointerException when split is called on it.
 * Empty entries survive when they are not at the end: "a,,b" gives three elements, the middle one
 * empty, while "a,b," gives just "a" and "b". For coordinatorsString this returns ten elements,
 * "and" at index 0 and "for" at index 9.
 */
public static String[] getWordArray(String wordsString){
	// String.split takes a regular expression, but a lone comma has no special meaning in one, so
	// every comma is a boundary and nothing else is. Entries are neither trimmed nor case-folded.
	// Spaces, apostrophes, slashes, periods and hyphens inside an entry stay part of the word,
	// which is why phrases such as "as a result" and names such as "Bene Elohim" each come back as
	// one element. With the default limit, split drops trailing empty strings.
	// split builds a new array on every call. A caller may sort, shuffle or overwrite it without
	// touching the constant or any array returned by a later call.
	return wordsString.split(",");
}

/**
 * Takes any String array, not only one built by this class; the C-style declaration String
 * wordArray[] is the same type as String[]. The draw is done entirely by
 * RandomHelper.getRandomString, and its result is returned unchanged, so whatever that method does
 * for an empty or null array is what this method does.
 */
public static String getRandomWord(String wordArray[]){
	// No copy or filtering happens here, so duplicate entries in the array, such as the two "nor"
	// slots in a split coordinatorsString, reach the draw as two separate slots.
	return RandomHelper.getRandomString(wordArray);
}

/**
 * Returns a new array on each call holding every adjective in the order of adjectivesString; index
 * 0 is "able" and the last index holds "young". A caller can change the returned array freely
 * because the next call splits the constant again.
 */
public static String[] getAdjectivesArray(){
	// The class-qualified names refer to the same static members an unqualified call would reach,
	// so the result is exactly getWordArray applied to the adjective constant.
	return RandomTextHelper.getWordArray(RandomTextHelper.adjectivesString);
}
/**
 * Same pattern as getAdjectivesArray, applied to verbsString; the array starts with "abuse" and
 * ends with "zone", and the inflected forms in the list, such as "was" and "been", are ordinary
 * elements.
 */
public static String[] getVerbsArray(){
	// A fresh split on every call, so two calls return two separate arrays with equal contents,
	// and changing one leaves the other and the constant untouched.
	return RandomTextHelper.getWordArray(RandomTextHelper.verbsString);
}
/**
 * Returns the adverbs in the order of adverbsString, from "abruptly" at index 0 to "youthfully" at
 * the last index, as a new array each time.
 */
public static String[] getAdverbsArray(){
	// Splitting at commas is enough here because no adverb entry contains a comma, so the element
	// count equals the number of commas plus one.
	return RandomTextHelper.getWordArray(RandomTextHelper.adverbsString);
}
/**
 * Returns the nouns in string order, "abbey" first and "zone" last, as a new array each time. The
 * repeated entries "judgment", "organization" and "tone" stay in the array, each occurrence in its
 * own slot.
 */
public static String[] getnounsArray(){
	// Entries with punctuation or capitals, such as "Mr." and "DNA", come back unchanged, because
	// getWordArray neither trims nor case-folds.
	return RandomTextHelper.getWordArray(RandomTextHelper.nounsString);
}


/**
 * Produces one verb in two steps: getVerbsArray splits the whole verb constant, then getRandomWord
 * draws from that array. The split happens on each call, so the work grows with the length of the
 * list; calling getRandomWord on an array kept from one getVerbsArray call gives the same kind of
 * result without re-splitting.
 */
public static String getVerb(){
	// The array made here exists only for this draw and is not stored, so nothing carries over
	// from one getVerb call to the next within this class.
	return RandomTextHelper.getRandomWord(RandomTextHelper.getVerbsArray());
}
/**
 * Same two-step draw as getVerb, over adjectivesString. Since several entries are shared with
 * nounsString, the returned word may also be a possible getNoun result.
 */
public static String getAdjective(){
	// The adjective array is built, passed to getRandomWord and dropped within this one
	// expression.
	return RandomTextHelper.getRandomWord(RandomTextHelper.getAdjectivesArray());
}
/**
 * Same two-step draw over adverbsString. All adverb entries are lowercase single tokens, so the
 * result has no spaces and no capitals.
 */
public static String getAdverb(){
	// The split and the draw happen in that order within this expression; the draw always sees a
	// complete array.
	return RandomTextHelper.getRandomWord(RandomTextHelper.getAdverbsArray());
}
/**
 * Same two-step draw over nounsString via getnounsArray. Because "judgment", "organization" and
 * "tone" each fill two slots, they are present twice in the array the draw receives.
 */
public static String getNoun(){
	// The noun array is rebuilt here on each call, so a caller that changed an array returned
	// earlier by getnounsArray does not affect this draw.
	return RandomTextHelper.getRandomWord(RandomTextHelper.getnounsArray());
}

/**
 * Builds a phrase from three separate draws: an adverb, then an adjective, then a noun. Java
 * evaluates the operands of + from left to right, so the draws happen in exactly that order. Each
 * draw re-splits its own list and nothing ties the three together, so the adjective and the noun
 * can be the same word when it appears in both lists. For example, "adult" is in both, so "warmly
 * adult adult" is a possible result.
 */
public static String getAdverbeyAdjectiveNoun(){
	// A single-space literal sits between each pair of words, with no space at the start or end.
	// The adverb and adjective lists are all lowercase, so the phrase always begins with a
	// lowercase word, while the noun keeps any capitals it has, as in "calmly bright DNA". Each
	// draw runs through getAdverb, getAdjective and getNoun, so the three lists are split again on
	// every call.
	return RandomTextHelper.getAdverb()+" "+RandomTextHelper.getAdjective()+" "+RandomTextHelper.getNoun();
}
}
